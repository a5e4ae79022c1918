package storyteller.cache;

import ui.common.TimeUtils;

import Iw.G_2;
import Iw.r_2;
import Iw.s_2;

import Nw.e_2;

import Pw.i_2;

import Yw.p_2;

import java.io.File;

import qx.J_2;

/**
 * Coroutine that returns the absolute path of a cached subtitle file, or null.
 */
public final class SubtitleFileLookup extends i_2 implements p_2 {
    public Object scope;
    public final ContextHolder holder;
    public final String fileName;

    public SubtitleFileLookup(ContextHolder contextHolder, String fileName, e_2 continuation) {
        super(2, continuation);
        this.holder = contextHolder;
        this.fileName = fileName;
    }

    @Override
    public final e_2 create(Object scope, e_2 continuation) {
        SubtitleFileLookup subtitleFileLookup = new SubtitleFileLookup(this.holder, this.fileName, continuation);
        subtitleFileLookup.scope = scope;
        return subtitleFileLookup;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SubtitleFileLookup) create((J_2) coroutineScope, (e_2) continuation)).invokeSuspend(G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failureOf;
        Ow.a_2 suspended = Ow.a_2.COROUTINE_SUSPENDED;
        s_2.b(obj);
        J_2 coroutineScope = (J_2) this.scope;
        ContextHolder contextHolder = this.holder;
        String str = this.fileName;
        try {
            // The cache folder is created if it is missing, so the lookup also prepares the
            // directory for the writer.
            File file = new File(contextHolder.context.getCacheDir(), "storyteller_subtitle_cache");
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(file, str);
            hx.i_2 dispatcher = TimeUtils.dispatcher;
            // A missing file or an empty file counts as not cached and gives null; only a file
            // with content returns its path.
            failureOf = (!file2.exists() || file2.length() <= 0) ? null : file2.getAbsolutePath();
        } catch (Throwable th) {
            // Any I/O or security error is wrapped as a failure and then turned into null below,
            // so callers never see an exception.
            failureOf = s_2.a(th);
        }
        return failureOf instanceof r_2.a_2 ? null : failureOf;
    }
}
