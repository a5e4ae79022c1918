package storyteller.cache;

import ui.common.TimeUtils;

import Iw.G_2;
import Iw.r_2;
import Iw.s_2;

import Nw.e_2;

import Pw.i_2;

import Yw.p_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import qx.J_2;

/**
 * Coroutine that copies a subtitle stream into the cache once and returns the file's absolute
 * path, or null on failure.
 */
public final class SubtitleFileWriter extends i_2 implements p_2 {
    public Object scope;
    public final ContextHolder holder;
    public final String fileName;
    public final InputStream stream;

    public SubtitleFileWriter(ContextHolder contextHolder, String fileName, InputStream inputStream, e_2 continuation) {
        super(2, continuation);
        this.holder = contextHolder;
        this.fileName = fileName;
        this.stream = inputStream;
    }

    @Override
    public final e_2 create(Object scope, e_2 continuation) {
        SubtitleFileWriter subtitleFileWriter = new SubtitleFileWriter(this.holder, this.fileName, this.stream, continuation);
        subtitleFileWriter.scope = scope;
        return subtitleFileWriter;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SubtitleFileWriter) create((J_2) coroutineScope, (e_2) continuation)).invokeSuspend(G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failureOf;
        Ow.a_2 suspended = Ow.a_2.COROUTINE_SUSPENDED;
        s_2.b(obj);
        J_2 coroutineScope = (J_2) this.scope;
        ContextHolder contextHolder = this.holder;
        String str = this.fileName;
        InputStream inputStream = this.stream;
        try {
            File file = new File(contextHolder.context.getCacheDir(), "storyteller_subtitle_cache");
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(file, str);
            hx.i_2 dispatcher = TimeUtils.dispatcher;
            // A non-empty file is reused and the stream is not read; an empty leftover file is
            // written over.
            if (!file2.exists() || file2.length() <= 0) {
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    Uw.a_2.a(inputStream, fileOutputStream);
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } catch (Throwable th3) {
                        Uw.b_2.a(fileOutputStream, th2);
                        throw th3;
                    }
                }
                fileOutputStream.close();
            }
            // Returned both after a fresh write and when a cached copy already existed.
            failureOf = file2.getAbsolutePath();
        } catch (Throwable th4) {
            // A failure to copy or to create the file turns into a null result rather than an
            // exception.
            failureOf = s_2.a(th4);
        }
        return failureOf instanceof r_2.a_2 ? null : failureOf;
    }
}
