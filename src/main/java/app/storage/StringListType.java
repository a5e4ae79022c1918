package app.storage;

import java.util.List;

/** Type reference for a list of strings. */
public final class StringListType extends wd.a_2<List<? extends String>> {}
