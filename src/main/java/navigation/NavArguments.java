/*
 * Builds navigation arguments from names, one for each name in list order, and each is configured
 * by a fresh NavArgumentDispatcher(0).
 */
package navigation;

import kotlin.collections.CollectionsKt;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import app.navigation3.NavArgumentDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NavArguments {
    @NotNull
    public static final ArrayList<NamedNavArgument> entriesFromNames(@NotNull List<String> list) {
        // Sized in advance to the list's size, and an empty list gives an empty result while
        // duplicate names give duplicate entries.
        ArrayList<NamedNavArgument> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(NamedNavArgumentKt.navArgument((String) it.next(), (kotlin.jvm.functions.Function1) new NavArgumentDispatcher(0)));
        }
        return arrayList;
    }
}
