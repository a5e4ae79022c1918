package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class GetSearchTrendsResponse extends GeneratedMessageLite<GetSearchTrendsResponse, GetSearchTrendsResponse.NewsFeedBuilder> implements MessageLiteOrBuilder {
    private static final GetSearchTrendsResponse DEFAULT_INSTANCE;
    static{
       GetSearchTrendsResponse ins = new GetSearchTrendsResponse();
        DEFAULT_INSTANCE = ins;
        GeneratedMessageLite.registerDefaultInstance(GetSearchTrendsResponse.class, DEFAULT_INSTANCE);
        
    };
    private static volatile Parser<GetSearchTrendsResponse> PARSER;
    public static final int TERMS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<NewsItem> terms_;
    public GetSearchTrendsResponse() {
        this.terms_ = emptyProtobufList();
    }

    public static GetSearchTrendsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static GetSearchTrendsResponse getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList<NewsItem> getTerms() {
        return this.terms_;
    }
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetSearchTrendsResponse();
            case NEW_BUILDER:
                return new GetSearchTrendsResponse.NewsFeedBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                // descritor compacto dos campos lido pelo runtime lite
                Object[] objects = new Object[]{"terms_", NewsItem.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
              Parser<GetSearchTrendsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized(GetSearchTrendsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class NewsFeedBuilder extends GeneratedMessageLite.Builder<GetSearchTrendsResponse, NewsFeedBuilder> implements MessageLiteOrBuilder {

        public NewsFeedBuilder(GetSearchTrendsResponse defaultInstance) {
            super(defaultInstance);
        }
    }


  public static final class NewsItem extends GeneratedMessageLite<NewsItem, NewsItem.NewsItemBuilder> implements MessageLiteOrBuilder {



  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private static final NewsItem DEFAULT_INSTANCE;
  public static final int ID_FIELD_NUMBER = 1;
  public static final int IMAGE_URL_FIELD_NUMBER = 5;
  public static final int LINK_FIELD_NUMBER = 4;
  private static volatile Parser<NewsItem> PARSER;
  public static final int PUBLISHED_TIME_FIELD_NUMBER = 7;
  public static final int SOURCE_FIELD_NUMBER = 6;
  public static final int TITLE_FIELD_NUMBER = 2;
  private String description_ = "";
  private String id_ = "";
  private String imageUrl_ = "";
  private String link_ = "";
  private Timestamp publishedTime_;
  private String source_ = "";
  private String title_ = "";

  public static NewsItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String getTitle() {
    return this.title_;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch(method) {
    case NEW_MUTABLE_INSTANCE:
      return new NewsItem();
    case NEW_BUILDER:
      return new NewsItemBuilder(getDefaultInstance());
    case BUILD_MESSAGE_INFO:
      // descritor compacto dos campos lido pelo runtime lite
      Object[] objects = new Object[]{"id_", "title_", "description_", "link_", "imageUrl_", "source_", "publishedTime_"};
      return newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\t", objects);
    case GET_DEFAULT_INSTANCE:
      return DEFAULT_INSTANCE;
    case GET_PARSER:
      Parser<NewsItem> parser = PARSER;
      if (parser == null) {
        synchronized(NewsItem.class) {
          parser = PARSER;
          if (parser == null) {
            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
          }
        }
      }

      return parser;
    case GET_MEMOIZED_IS_INITIALIZED:
      return (byte)1;
    case SET_MEMOIZED_IS_INITIALIZED:
      return null;
    default:
      throw new UnsupportedOperationException();
    }
  }

  static {
    NewsItem instance = new NewsItem();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(NewsItem.class, instance);
  }

  public static final class NewsItemBuilder extends GeneratedMessageLite.Builder<NewsItem, NewsItemBuilder> implements MessageLiteOrBuilder {

    public NewsItemBuilder(NewsItem defaultInstance) {
      super(defaultInstance);
    }
  }
}

}
