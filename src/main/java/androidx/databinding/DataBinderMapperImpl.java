// Missing generated class of the app (the data binding compiler writes it in the app's build): the root mapper,
// merging the app's mapper and com.test.dialognew's. The app's mapper is named by class (loaded on first use, as the
// runtime does for feature modules) while app/core bindings that it builds wait for other parts of the build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.calvofen.flash.call.DataBinderMapperImpl");
        addMapper(new com.test.dialognew.DataBinderMapperImpl());
    }
}
