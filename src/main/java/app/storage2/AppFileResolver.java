/*
 * Maps a module path to a File inside the Context's private files directory.
 */
package app.storage2;

import android.content.Context;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class AppFileResolver {

    @NotNull
    public final Context context;


    public AppFileResolver(@NotNull Context context) {
        this.context = context;
    }


    public final File resolveFile(String module) {
        String path = context.getFilesDir().getPath();
        // module is appended with no separator: /x/files plus /a.db gives /x/files/a.db.
        return new File(path + module);
    }
}
