package androidx.databinding;

/** The app's merged mapper, loaded by DataBindingUtil: the app module's mapper and, through it, its libraries'. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cq1080.jianzhao.DataBinderMapperImpl());
  }
}
