/*
 * Three option types built on one abstract base. Each nested subclass exposes a shared static
 * INSTANCE that callers can pass around and match with instanceof or identity checks.
 */
package app.evtaria;

import org.jetbrains.annotations.NotNull;

public abstract class Choice {
    /**
     * Carries no state; the option itself is the only information it holds.
     */
    public static final class SingletonOptionA extends Choice {
        @NotNull
        public static final Choice.SingletonOptionA INSTANCE = new Choice.SingletonOptionA();
    }

    public static final class SingletonOptionB extends Choice {
        @NotNull
        public static final Choice.SingletonOptionB INSTANCE = new Choice.SingletonOptionB();
    }

    public static final class SingletonOptionC extends Choice {
        @NotNull
        public static final Choice.SingletonOptionC INSTANCE = new Choice.SingletonOptionC();
    }
}
