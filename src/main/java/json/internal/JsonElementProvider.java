package json.internal;

import functions.Function0;

public final class JsonElementProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ArticleDismissLambda.INSTANCE;
    }
}
