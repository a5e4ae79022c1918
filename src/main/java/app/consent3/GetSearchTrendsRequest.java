package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetSearchTrendsRequest extends GeneratedMessageLite<GetSearchTrendsRequest, GetSearchTrendsRequest.AppInfoRequestBuilder>
    implements MessageLiteOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final GetSearchTrendsRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetSearchTrendsRequest> PARSER;
    private AppContext2 appContext_;
    public GetSearchTrendsRequest() {
    }

    public static void setAppContext(GetSearchTrendsRequest request, AppContext2 appContext) {
        request.appContext_ = appContext;
    }

  public static  final class AppInfoRequestBuilder extends GeneratedMessageLite.Builder<GetSearchTrendsRequest, GetSearchTrendsRequest.AppInfoRequestBuilder>
      implements MessageLiteOrBuilder {
    public AppInfoRequestBuilder() {
      super(GetSearchTrendsRequest.getDefaultInstance());
    }

    public final void setAppContext(AppContext2 value) {
      this.copyOnWrite();
      GetSearchTrendsRequest.setAppContext((GetSearchTrendsRequest) this.instance, value);
    }

  }

  public static GetSearchTrendsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static GetSearchTrendsRequest getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetSearchTrendsRequest.AppInfoRequestBuilder newBuilder() {
      return (GetSearchTrendsRequest.AppInfoRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetSearchTrendsRequest();
            case NEW_BUILDER:
                return new GetSearchTrendsRequest.AppInfoRequestBuilder();
            case BUILD_MESSAGE_INFO:
                // descritor compacto dos campos lido pelo runtime lite
                Object[] objects = new Object[]{"appContext_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
              Parser<GetSearchTrendsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized(GetSearchTrendsRequest.class) {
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
        GetSearchTrendsRequest instance = new GetSearchTrendsRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GetSearchTrendsRequest.class, instance);
    }
}
