package app.storage;

import java.util.List;

/** Type reference for a list of strings. */
public final class StringListType extends com.google.gson.reflect.TypeToken<List<? extends String>> {}
