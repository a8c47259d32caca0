/*
 * Maps integer binding variable ids to their names in one static SparseArray, which is filled once
 * when the class is first initialized. The ids run without gaps from 0 to 47. After _all at id 0,
 * the names follow alphabetical order. The class is abstract and has no instance members, so it is
 * used only through this static table.
 */
package app.core;

import android.util.SparseArray;

public abstract class BindingVariableNames
{
    /**
     * The initial capacity of 48 equals the number of entries put below, so filling the table
     * needs no resizing. Calling get with an id outside 0 to 47 returns null rather than throwing.
     */
    public static final SparseArray<String> ID_TO_NAME = new SparseArray<>(48);
    
    static {
        // Id 0 holds _all, the data binding name that stands for every variable at once. Keys are
        // put in ascending order, so each put lands at the end of the backing arrays instead of
        // shifting existing entries.
        BindingVariableNames.ID_TO_NAME.put(0, "_all");
        BindingVariableNames.ID_TO_NAME.put(1, "avatarUrl");
        BindingVariableNames.ID_TO_NAME.put(2, "backgroundPhoto");
        BindingVariableNames.ID_TO_NAME.put(3, "backgroundThumb");
        BindingVariableNames.ID_TO_NAME.put(4, "callViewModel");
        BindingVariableNames.ID_TO_NAME.put(5, "clickItem");
        BindingVariableNames.ID_TO_NAME.put(6, "contactName");
        BindingVariableNames.ID_TO_NAME.put(7, "content");
        BindingVariableNames.ID_TO_NAME.put(8, "errMess");
        BindingVariableNames.ID_TO_NAME.put(9, "errorMess");
        BindingVariableNames.ID_TO_NAME.put(10, "errorMessage");
        BindingVariableNames.ID_TO_NAME.put(11, "flagRes");
        BindingVariableNames.ID_TO_NAME.put(12, "iapLife");
        BindingVariableNames.ID_TO_NAME.put(13, "iapWeek");
        BindingVariableNames.ID_TO_NAME.put(14, "iapYear");
        BindingVariableNames.ID_TO_NAME.put(15, "isBookmarked");
        BindingVariableNames.ID_TO_NAME.put(16, "isChecked");
        BindingVariableNames.ID_TO_NAME.put(17, "isDebug");
        BindingVariableNames.ID_TO_NAME.put(18, "isDefault");
        BindingVariableNames.ID_TO_NAME.put(19, "isEnable");
        BindingVariableNames.ID_TO_NAME.put(20, "isGif");
        BindingVariableNames.ID_TO_NAME.put(21, "isPro");
        BindingVariableNames.ID_TO_NAME.put(22, "isSelect");
        BindingVariableNames.ID_TO_NAME.put(23, "isSelected");
        BindingVariableNames.ID_TO_NAME.put(24, "isVideo");
        BindingVariableNames.ID_TO_NAME.put(25, "lang");
        BindingVariableNames.ID_TO_NAME.put(26, "modeTest");
        BindingVariableNames.ID_TO_NAME.put(27, "name");
        BindingVariableNames.ID_TO_NAME.put(28, "navigation");
        BindingVariableNames.ID_TO_NAME.put(29, "number");
        BindingVariableNames.ID_TO_NAME.put(30, "onCheckPress");
        BindingVariableNames.ID_TO_NAME.put(31, "onClick");
        BindingVariableNames.ID_TO_NAME.put(32, "onClickApply");
        BindingVariableNames.ID_TO_NAME.put(33, "onClickBack");
        BindingVariableNames.ID_TO_NAME.put(34, "onClickFullScreen");
        BindingVariableNames.ID_TO_NAME.put(35, "onClickItem");
        BindingVariableNames.ID_TO_NAME.put(36, "pathImage");
        BindingVariableNames.ID_TO_NAME.put(37, "pathMedia");
        BindingVariableNames.ID_TO_NAME.put(38, "pathVideo");
        BindingVariableNames.ID_TO_NAME.put(39, "phoneNumber");
        BindingVariableNames.ID_TO_NAME.put(40, "stateCall");
        BindingVariableNames.ID_TO_NAME.put(41, "stateRadioButton");
        BindingVariableNames.ID_TO_NAME.put(42, "time");
        BindingVariableNames.ID_TO_NAME.put(43, "title");
        BindingVariableNames.ID_TO_NAME.put(44, "urlImage");
        BindingVariableNames.ID_TO_NAME.put(45, "urlPhoto");
        BindingVariableNames.ID_TO_NAME.put(46, "urlTemp");
        BindingVariableNames.ID_TO_NAME.put(47, "viewModel");
    }
}
