/*
 * Parses a text-document object into a TextStyle. Each key is matched against KEYS by index, the
 * value for that index is read into a local, and afterwards all locals are copied into a new
 * TextStyle. Keys that never appear keep the defaults set at the top, so a missing justification
 * stays CENTER and a missing stroke-over-fill flag stays true.
 */
package app.core;

import android.graphics.PointF;

public final class TextDocumentParser implements FloatValueParser {

  /**
   * The order of these names fixes the case numbers in parseValue: "t" is 0 and "sz" is 12, so
   * adding or reordering names means renumbering the cases.
   */
  public static final ActivityTracker KEYS =
      ActivityTracker.encodeStrings("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");
  public static final TextDocumentParser INSTANCE = new TextDocumentParser();

  @Override
  public Object parseValue(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) {
    String fontName = null;
    String text = null;
    float textSize = 0f;
    com.airbnb.lottie.model.DocumentData$Justification justification = com.airbnb.lottie.model.DocumentData$Justification.CENTER;
    int fillColor = 0;
    float strokeWidth = 0f;
    float baselineShift = 0f;
    int strokeColor = 0;
    int tracking = 0;
    float lineHeight = 0f;
    boolean strokeOverFill = true;

    PointF boxPosition = null;
    PointF boxSize = null;
    reader.OooO0oO();
    while (reader.OooOO0o()) {
      switch (reader.OooOOoo(KEYS)) {
        case 0: text = reader.OooOOOo(); break;
        case 1: fontName = reader.OooOOOo(); break;
        case 2: textSize = (float) reader.OooOOO(); break;
        case 3: {
          int ji = reader.OooOOOO();
          // An index that is negative or above CENTER's ordinal falls back to CENTER. For example,
          // -1 gives CENTER, while an index in range selects values() at that index.
          justification = (ji > com.airbnb.lottie.model.DocumentData$Justification.CENTER.ordinal() || ji < 0) ? com.airbnb.lottie.model.DocumentData$Justification.CENTER : com.airbnb.lottie.model.DocumentData$Justification.values()[ji];
          break;
        }
        case 4: tracking = reader.OooOOOO(); break;
        case 5: lineHeight = (float) reader.OooOOO(); break;
        case 6: baselineShift = (float) reader.OooOOO(); break;
        case 7: fillColor = JsonColorReader.readColor(reader); break;
        case 8: strokeColor = JsonColorReader.readColor(reader); break;
        case 9: strokeWidth = (float) reader.OooOOO(); break;
        case 10: strokeOverFill = reader.OooOOO0(); break;
        // Both coordinates are multiplied by scale; for example, [10, 20] at scale 2 gives (20,
        // 40). The box size in the next case is scaled the same way.
        case 11: { reader.OooO0Oo(); float x = (float) reader.OooOOO() * scale; float y = (float) reader.OooOOO() * scale; boxPosition = new PointF(x, y); reader.OooOO0(); break; }
        case 12: { reader.OooO0Oo(); float w = (float) reader.OooOOO() * scale; float h = (float) reader.OooOOO() * scale; boxSize = new PointF(w, h); reader.OooOO0(); break; }
        // Any other index leaves every local unchanged.
        default: reader.OooOo00(); reader.OooOo0(); break;
      }
    }
    reader.OooOO0O();
    TextStyle style = new TextStyle();
    style.fontName = fontName;
    style.text = text;
    style.size = textSize;
    style.justification = justification;
    style.fillColor = fillColor;
    style.strokeWidth = strokeWidth;
    style.baselineShift = baselineShift;
    style.strokeColor = strokeColor;
    style.tracking = tracking;
    style.lineHeight = lineHeight;
    style.strokeOverFill = strokeOverFill;
    style.boxPosition = boxPosition;
    style.boxSize = boxSize;
    return style;
  }
}
