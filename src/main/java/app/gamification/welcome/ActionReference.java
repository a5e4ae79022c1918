package app.gamification.welcome;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.gamification6.SheetCallbacks;

/**
 * The bound reference to a sheet owner's no-argument callback (viewModel::onPrimaryButtonClicked)
 * that GamificationWelcomeSheet remembers as the sheet's dismiss action: invoking it calls
 * onPrimaryButtonClicked on the receiver.
 */
final class ActionReference extends FunctionReferenceImpl implements Function0 {

    ActionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((SheetCallbacks) this.receiver).onPrimaryButtonClicked();
        return Unit.INSTANCE;
    }
}
