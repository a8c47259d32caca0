/*
 * A single Comparator whose kind field selects one of eighteen orderings over app models,
 * characters, file entries and files. Most kinds compare a priority, name, parent id or path
 * through ComparableUtils.compareValues. The others use string length, natural order or
 * modification time.
 */
package app.core;

import com.calvofen.flash.data.entities.remote.layout.LayoutRemoteEntity;
import com.calvofen.flash.data.entities.remote.template.TemplateResponseEntity;
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2;
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2;
import com.calvofen.flash.data.models.model_v2.CategoryRingtoneModelV2;
import com.calvofen.flash.data.models.model_v2.LayoutModelV2;
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2;
import com.calvofen.flash.data.models.remote_v2.CategoryBackgroundResponse;

import java.io.File;
import java.util.Comparator;

public final class ModelComparator implements Comparator {
    /**
     * Chooses the ordering. An instance must only sort elements of the type its case casts to, or
     * compare throws ClassCastException.
     */
    public final int kind;

    public ModelComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Character firstKey;
        Character secondKey;
        // Any kind outside 0 to 16 falls to the default branch and expects File elements.
        switch (this.kind) {
            case 0:
                return ComparableUtils.compareValues(((BackgroundModelV2) first).getPriority(), ((BackgroundModelV2) second).getPriority());
            case 1:
                return ComparableUtils.compareValues(((CategoryBackgroundResponse) first).getPriority(), ((CategoryBackgroundResponse) second).getPriority());
            case 2:
                return ComparableUtils.compareValues(((CategoryBackgroundModelV2) first).getPriority(), ((CategoryBackgroundModelV2) second).getPriority());
            // Orders category backgrounds by name rather than priority.
            case 3:
                return ComparableUtils.compareValues(((CategoryBackgroundModelV2) first).getName(), ((CategoryBackgroundModelV2) second).getName());
            case 4:
                // '#' sorts as '[' so it follows the letters
                Character firstChar = (Character) first;
                if (firstChar.charValue() == '#') {
                    firstKey = '[';
                } else {
                    firstKey = firstChar;
                }
                Character secondChar = (Character) second;
                if (secondChar.charValue() == '#') {
                    secondKey = '[';
                } else {
                    secondKey = secondChar;
                }
                return ComparableUtils.compareValues(firstKey, secondKey);
            case 5:
                // Longer unicode strings sort first. With first of length 4 and second of length
                // 2, the result is 2 - 4 = -2, so first comes before second.
                return ((EmojiEntry) second).getUnicode().length() - ((EmojiEntry) first).getUnicode().length();
            case 6:
                return ComparableUtils.compareValues(((LayoutModelV2) first).getPriority(), ((LayoutModelV2) second).getPriority());
            case 7:
                return ComparableUtils.compareValues(((LayoutRemoteEntity) first).getPriority(), ((LayoutRemoteEntity) second).getPriority());
            case 8:
                // Falls back to the elements' own natural ordering. Both must be mutually
                // Comparable.
                return ((Comparable) first).compareTo((Comparable) second);
            case 9:
                // Cases 9, 10 and 12 all order backgrounds by parent id. Cases 0 and 11 both order
                // them by priority.
                return ComparableUtils.compareValues(((BackgroundModelV2) first).getParentId(), ((BackgroundModelV2) second).getParentId());
            case 10:
                return ComparableUtils.compareValues(((BackgroundModelV2) first).getParentId(), ((BackgroundModelV2) second).getParentId());
            case 11:
                return ComparableUtils.compareValues(((BackgroundModelV2) first).getPriority(), ((BackgroundModelV2) second).getPriority());
            case 12:
                return ComparableUtils.compareValues(((BackgroundModelV2) first).getParentId(), ((BackgroundModelV2) second).getParentId());
            case 13:
                return ComparableUtils.compareValues(((CategoryRingtoneModelV2) first).getPriority(), ((CategoryRingtoneModelV2) second).getPriority());
            case 14:
                return ComparableUtils.compareValues(((RingtoneModelV2) first).getPriority(), ((RingtoneModelV2) second).getPriority());
            case 15:
                return ComparableUtils.compareValues(((TemplateResponseEntity) first).getPriority(), ((TemplateResponseEntity) second).getPriority());
            case 16:
                // Entries compare by their canonical path field, not by any file metadata.
                return ComparableUtils.compareValues(((FileEntry) first).canonicalPath, ((FileEntry) second).canonicalPath);
            default:
                // newest file first
                File firstFile = (File) first;
                // The long difference is reduced to its sign instead of being cast to int, which
                // could cut off large gaps. With second at 1000 and first at 3000, it gives -2000,
                // which returns -1.
                long difference = ((File) second).lastModified() - firstFile.lastModified();
                if (difference == 0) {
                    return 0;
                }
                return difference < 0 ? -1 : 1;
        }
    }
}
