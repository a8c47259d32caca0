package app.core;

public final class JsonEscapeTables {

	/**
	 * Sized 'u' (117 slots), so every escape letter below 'u' fits and 'u' itself would be out of
	 * range; putEscape skips it.
	 */
	public static final char[] escapeChars = new char['u'];
	/**
	 * Sized 0x7e (126), so indexes end at '}' (125); callers must check a character is below 126
	 * before indexing.
	 */
	public static final byte[] escapeTypes = new byte[0x7e];

	// Maps an escape letter to the character it stands for; 'u' has no fixed character
	public static void putEscape(int j, char escapeSymbol) {
		if (escapeSymbol != 'u') {
			escapeChars[escapeSymbol] = (char) j;
		}
	}

	static {
		for (int j = 0; j < 0x20; j++) {
			putEscape(j, 'u');
		}
		putEscape('\b', 'b');
		putEscape('\t', 't');
		putEscape('\n', 'n');
		putEscape('\f', 'f');
		putEscape('\r', 'r');
		putEscape('/', '/');
		putEscape('"', '"');
		putEscape('\\', '\\');

		// Control characters and space start with class 127
		for (int j = 0; j < 0x21; j++) {
			escapeTypes[j] = 127;
		}

		// whitespace
		escapeTypes['\t'] = 3;
		escapeTypes['\n'] = 3;
		escapeTypes['\r'] = 3;
		escapeTypes['\u0020'] = 3;

		escapeTypes[','] = 4;
		escapeTypes[':'] = 5;
		escapeTypes['{'] = 6;
		escapeTypes['}'] = 7;
		escapeTypes['['] = 8;
		escapeTypes[']'] = 9;
		escapeTypes['"'] = 1;
		escapeTypes['\\'] = 2;
	}
}
