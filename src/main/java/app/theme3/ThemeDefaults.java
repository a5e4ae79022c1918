package app.theme3;

import a0.n3_2;

import a1.O_2;

import e0.r1_2;

import e1.F_2;

import org.jetbrains.annotations.NotNull;

public final class ThemeDefaults {

    @NotNull
    public static final O_2 subtitleStyle;
    @NotNull
    public static final n3_2 typography;
    @NotNull
    public static final r1_2 typographyProvider;
    @NotNull
    public static final O_2 captionStyle;

    static {
        // Every style shares the same font family taken from the theme icons value.
        e1.y_2 icons = ThemeIcons.localThemeIcons;
        // The trailing int is a bitmask of arguments left at their defaults; styles with letter
        // spacing use a different mask.
        O_2 headlineStyle = new O_2(0L, Tu.a_2.c(16), F_2.o, icons, 0L, 0, Tu.a_2.c(20), null, 16646105);
        O_2 titleStyle = new O_2(0L, Tu.a_2.c(16), F_2.n, icons, 0L, 0, Tu.a_2.c(22), null, 16646105);
        captionStyle = new O_2(0L, Tu.a_2.c(14), F_2.n, icons, 0L, 0, Tu.a_2.c(20), null, 16646105);
        subtitleStyle = new O_2(0L, Tu.a_2.c(12), F_2.n, icons, Tu.a_2.b(0.01), 0, Tu.a_2.c(18), null, 16645977);
        O_2 headingStyle = new O_2(0L, Tu.a_2.c(20), F_2.o, icons, Tu.a_2.b(0.0), 0, Tu.a_2.c(24), null, 16645977);
        O_2 largeHeadingStyle = new O_2(0L, Tu.a_2.c(24), F_2.o, icons, Tu.a_2.b(0.0), 0, Tu.a_2.c(28), null, 16645977);
        O_2 displayStyle = new O_2(0L, Tu.a_2.c(40), F_2.q, icons, Tu.a_2.b(0.0), 0, Tu.a_2.c(49), null, 16645977);
        O_2 smallStyle = new O_2(0L, Tu.a_2.c(10), F_2.q, icons, Tu.a_2.b(0.01), 0, Tu.a_2.c(16), null, 16645977);
        // The final argument marks which typography slots keep their built-in defaults.
        typography = new n3_2(displayStyle, largeHeadingStyle, headingStyle, headlineStyle, titleStyle, captionStyle, subtitleStyle, smallStyle, 12784);
        typographyProvider = new r1_2<>(new TypographyProvider());
    }
}
