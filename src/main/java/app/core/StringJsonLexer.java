package app.core;

import kotlin.text.StringsKt;

public final class StringJsonLexer extends AbstractJsonLexer {
    @Override
    public final boolean hasValueAhead() {
        int peek = skipWhitespace();
        CharSequence charSequence = source;
        // Returns false at end of input and when the next character is a separator or closer, so a
        // caller sees no value ahead before , : ] or }.
        if (peek < charSequence.length() && peek != -1) {
            char charAt = charSequence.charAt(peek);
            if (charAt == ',' || charAt == ':' || charAt == ']' || charAt == '}') {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final byte consumeNextToken() {
        int i = skipWhitespace();
        CharSequence charSequence = source;
        if (i >= charSequence.length() || i == -1) {
            // Exhausted input yields byte 10 instead of throwing, so callers can test for the end
            // without a bounds check.
            return (byte) 10;
        }
        // Position moves past the character, unlike peekNextToken, which leaves it on the
        // character.
        this.position = i + 1;
        return CallUtils.charToTableByte(charSequence.charAt(i));
    }

    @Override
    public final void expectChar(char c) {
        int peek = skipWhitespace();
        CharSequence charSequence = source;
        if (peek < charSequence.length() && peek != -1) {
            // Position advances before the comparison, so on a mismatch it already points just
            // past the offending character when the error is raised.
            this.position = peek + 1;
            if (charSequence.charAt(peek) != c) {
                unexpectedCharacter(c);
                throw null;
            }
            return;
        }
        // Reaching the end while a character is still expected marks the lexer exhausted before
        // reporting the error.
        this.position = -1;
        unexpectedCharacter(c);
        throw null;
    }

    @Override
    public final byte peekNextToken() {
        int i = skipWhitespace();
        CharSequence charSequence = source;
        if (i >= charSequence.length() || i == -1) {
            return (byte) 10;
        }
        this.position = i;
        return CallUtils.charToTableByte(charSequence.charAt(i));
    }

    @Override
    public final int skipWhitespace() {
        int i = this.position;
        // An exhausted lexer stays exhausted; no skipping is tried.
        if (i == -1) {
            return i;
        }
        while (true) {
            CharSequence charSequence = source;
            if (i < charSequence.length()) {
                char charAt = charSequence.charAt(i);
                if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                    // Any non-whitespace character other than '/' ends the skip and is left as the
                    // next token.
                    if (charAt != '/') {
                        break;
                    }
                    int i2 = i + 1;
                    // A trailing '/' as the last character stops the skip, leaving it to be read
                    // as a token.
                    if (i2 >= charSequence.length()) {
                        break;
                    }
                    char charAt2 = charSequence.charAt(i2);
                    if (charAt2 == '*') {
                        i = StringsKt.Oooo0O0(source, "*/", i + 2, false, 4);
                        if (i == -1) {
                            this.position = source.length();
                            AbstractJsonLexer.fail$default(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6);
                            throw null;
                        }
                        i += 2;
                        continue;
                    } else if (charAt2 != '/') {
                        break;
                    } else {
                        // Line comment: a -1 result sends i to the end, so the loop exits.
                        // Otherwise the i++ below steps past the returned index.
                        i = StringsKt.Oooo0(source, '\n', i + 2, false, 4);
                        if (i == -1) {
                            i = source.length();
                            continue;
                        }
                    }
                }
                i++;
            } else {
                break;
            }
        }
        // The skip result is stored before returning, so every caller's next read starts from the
        // first significant character.
        this.position = i;
        return i;
    }

    public StringJsonLexer(String str) {
        super(str);
    }
}
