/*
 * Pairs an emoji entry and its list position with a Fitzpatrick modifier that is resolved once, at
 * construction, from a Unicode string.
 */
package app.core;

import com.vdurmont.emoji.Fitzpatrick;

public final class EmojiSkinTone {
   public final EmojiEntry emoji;
   public final Fitzpatrick fitzpatrick;
   public final int position;

   public EmojiSkinTone(EmojiEntry emoji, String fitzpatrickUnicode, int position) {
      this.emoji = emoji;
      this.fitzpatrick = Fitzpatrick.fitzpatrickFromUnicode(fitzpatrickUnicode);
      this.position = position;
   }
}
