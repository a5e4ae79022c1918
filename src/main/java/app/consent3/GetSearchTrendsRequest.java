package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeleteUserDataRequest2 extends GeneratedMessageLite<DeleteUserDataRequest2, DeleteUserDataRequest2.AppInfoRequestBuilder>
    implements MessageLiteOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final DeleteUserDataRequest2 DEFAULT_INSTANCE;
    private static volatile Parser<DeleteUserDataRequest2> PARSER;
    private AppContext2 appContext_;
    public DeleteUserDataRequest2() {
    }

    public static void setAppContext(DeleteUserDataRequest2 request, AppContext2 appContext) {
        request.appContext_ = appContext;
    }

  public static  final class AppInfoRequestBuilder extends GeneratedMessageLite.Builder<DeleteUserDataRequest2, DeleteUserDataRequest2.AppInfoRequestBuilder>
      implements MessageLiteOrBuilder {
    public AppInfoRequestBuilder() {
      super(DeleteUserDataRequest2.getDefaultInstance());
    }

    public final void setAppContext(AppContext2 value) {
      this.copyOnWrite();
      DeleteUserDataRequest2.setAppContext((DeleteUserDataRequest2) this.instance, value);
    }

  }

  public static DeleteUserDataRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static DeleteUserDataRequest2 getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeleteUserDataRequest2.AppInfoRequestBuilder newBuilder() {
      return (DeleteUserDataRequest2.AppInfoRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteUserDataRequest2();
            case NEW_BUILDER:
                return new DeleteUserDataRequest2.AppInfoRequestBuilder();
            case BUILD_MESSAGE_INFO:
                // descritor compacto dos campos lido pelo runtime lite
                Object[] objects = new Object[]{"appContext_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
              Parser<DeleteUserDataRequest2> parser = PARSER;
                if (parser == null) {
                    synchronized(DeleteUserDataRequest2.class) {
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
        DeleteUserDataRequest2 instance = new DeleteUserDataRequest2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DeleteUserDataRequest2.class, instance);
    }
}
