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
    public final int kind;

    public ModelComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Character ch;
        Character ch2;
        // kind fixes the element type. Passing any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ComparableUtils.compareValues(((BackgroundModelV2) obj).getPriority(), ((BackgroundModelV2) obj2).getPriority());
            case 1:
                return ComparableUtils.compareValues(((CategoryBackgroundResponse) obj).getPriority(), ((CategoryBackgroundResponse) obj2).getPriority());
            case 2:
                return ComparableUtils.compareValues(((CategoryBackgroundModelV2) obj).getPriority(), ((CategoryBackgroundModelV2) obj2).getPriority());
            case 3:
                return ComparableUtils.compareValues(((CategoryBackgroundModelV2) obj).getName(), ((CategoryBackgroundModelV2) obj2).getName());
            case 4:
                // '#' sorts as '[' so it follows the letters
                Character ch3 = (Character) obj;
                // '#' is 35 and '[' is 91. That puts '#' after 'Z' (90) but before lowercase 'a'
                // (97).
                if (ch3.charValue() == '#') {
                    ch = '[';
                } else {
                    ch = ch3;
                }
                Character ch4 = (Character) obj2;
                if (ch4.charValue() == '#') {
                    ch2 = '[';
                } else {
                    ch2 = ch4;
                }
                return ComparableUtils.compareValues(ch, ch2);
            case 5:
                // The reversed subtraction puts longer text first. Lengths are never negative, so
                // the difference cannot overflow.
                return ((EmojiEntry) obj2).getUnicode().length() - ((EmojiEntry) obj).getUnicode().length();
            case 6:
                return ComparableUtils.compareValues(((LayoutModelV2) obj).getPriority(), ((LayoutModelV2) obj2).getPriority());
            case 7:
                return ComparableUtils.compareValues(((LayoutRemoteEntity) obj).getPriority(), ((LayoutRemoteEntity) obj2).getPriority());
            case 8:
                // This is natural ordering. It throws ClassCastException if the elements are not
                // mutually comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 9:
                return ComparableUtils.compareValues(((BackgroundModelV2) obj).getParentId(), ((BackgroundModelV2) obj2).getParentId());
            case 10:
                return ComparableUtils.compareValues(((BackgroundModelV2) obj).getParentId(), ((BackgroundModelV2) obj2).getParentId());
            case 11:
                return ComparableUtils.compareValues(((BackgroundModelV2) obj).getPriority(), ((BackgroundModelV2) obj2).getPriority());
            case 12:
                return ComparableUtils.compareValues(((BackgroundModelV2) obj).getParentId(), ((BackgroundModelV2) obj2).getParentId());
            case 13:
                return ComparableUtils.compareValues(((CategoryRingtoneModelV2) obj).getPriority(), ((CategoryRingtoneModelV2) obj2).getPriority());
            case 14:
                return ComparableUtils.compareValues(((RingtoneModelV2) obj).getPriority(), ((RingtoneModelV2) obj2).getPriority());
            case 15:
                return ComparableUtils.compareValues(((TemplateResponseEntity) obj).getPriority(), ((TemplateResponseEntity) obj2).getPriority());
            case 16:
                return ComparableUtils.compareValues(((FileEntry) obj).canonicalPath, ((FileEntry) obj2).canonicalPath);
            default:
                // newest file first
                File file = (File) obj;
                // The difference is a long, so only its sign is returned; casting it to int could
                // flip the sign. lastModified is 0 for a missing file, so missing files sort last.
                long lastModified = ((File) obj2).lastModified() - file.lastModified();
                if (lastModified == 0) {
                    return 0;
                }
                return lastModified < 0 ? -1 : 1;
        }
    }
}
