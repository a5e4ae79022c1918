package app.nimbus

import java.nio.ByteBuffer

/** Allocates a direct ByteBuffer for Cronet reads in the response callback. */
internal class ReadBufferFactory : Function0<ByteBuffer> {
    /**
     * 1024 bytes per read; a direct buffer is allocated off the Java heap.
     */
    override fun invoke(): ByteBuffer = ByteBuffer.allocateDirect(1024)

    companion object {
        val instance = ReadBufferFactory()
    }
}
