package ui.components;

import e0.Composer;

public final class ComposeRemember {
    public static F.m_2 rememberHolder(Composer composer) {
        // Each call creates a new holder and hands it to the composer.
        F.m_2 holder = new F.m_2();
        composer.o(holder);
        return holder;
    }
}
