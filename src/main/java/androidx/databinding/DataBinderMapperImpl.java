package androidx.databinding;

/** DataBindingUtil instantiates this class by name; data binding would generate it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selberen.novel.DataBinderMapperImpl());
    }
}
