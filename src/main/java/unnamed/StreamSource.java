/*
 * Reads the incoming data of one HTTP/2 stream, represented by Payload, into a caller's buffer.
 * Access to the buffer and the flags happens under the Payload's monitor. read blocks with wait
 * when nothing is buffered, and close wakes it with notifyAll. Consumed bytes feed two
 * flow-control counters: the stream's window updates happen inside the lock, and the connection's
 * after it. Buffered data is handed out before a pending stream error is thrown.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.internal.http2.StreamResetException;

public final class StreamSource implements ByteSource {
   public final long windowSize;
   public final DataBuffer receiveBuffer;
   public final DataBuffer readBuffer;
   public boolean finished;
   public boolean closed;
   public final Payload stream;

   public StreamSource(Payload stream, long windowSize, boolean finished) {
      this.stream = stream;
      this.windowSize = windowSize;
      this.finished = finished;
      this.receiveBuffer = new DataBuffer();
      this.readBuffer = new DataBuffer();
   }

   @Override
   public final long read(DataBuffer sink, long byteCount) {
      try {
         while (true) {
            Payload stream = this.stream;
            IOException error;
            boolean waited;
            long bytesRead;
            synchronized (stream) {
               stream.readTimeout.enter();
               try {
                  int errorCode;
                  synchronized (stream) {
                     errorCode = stream.errorCode;
                  }

                  error = null;
                  // Errors only count while the stream is not finished. The stored exception is
                  // preferred; otherwise a StreamResetException is built from the reset code.
                  if (errorCode != 0 && !this.finished) {
                     error = stream.errorException;
                     if (error == null) {
                        int resetCode;
                        synchronized (stream) {
                           resetCode = stream.errorCode;
                        }

                        if (resetCode == 0) {
                           throw null;
                        }

                        error = new StreamResetException(resetCode);
                     }
                  }

                  if (this.closed) {
                     throw new IOException("stream closed");
                  }

                  DataBuffer buffer = this.readBuffer;
                  long buffered = buffer.size;
                  waited = false;
                  if (buffered > 0L) {
                     // At most byteCount bytes are returned per call.
                     bytesRead = buffer.read(sink, Math.min(byteCount, buffered));
                     long unacknowledged = (stream.readBytesTotal += bytesRead) - stream.readBytesAcknowledged;
                     // Send a window update once half of the window has been consumed
                     if (error == null && unacknowledged >= stream.connection.settings.initialWindowSize() / 2) {
                        stream.connection.writeWindowUpdateLater(stream.id, unacknowledged);
                        stream.readBytesAcknowledged = stream.readBytesTotal;
                     }
                  } else {
                     if (!this.finished && error == null) {
                        try {
                           // wait releases the stream monitor until notified; waited then makes
                           // the loop retry instead of returning -1.
                           stream.wait();
                           waited = true;
                        } catch (InterruptedException interrupted) {
                           // The interrupt flag is restored before converting to
                           // InterruptedIOException, so callers can still see it.
                           Thread.currentThread().interrupt();
                           throw new InterruptedIOException();
                        }
                     }

                     bytesRead = -1L;
                  }
               } catch (Throwable failure) {
                  stream.readTimeout.exitAndCheck();
                  throw failure;
               }

               // The timeout is exited on both the normal and the failing path, so every enter is
               // matched.
               stream.readTimeout.exitAndCheck();
            }

            if (waited) {
               continue;
            }

            if (bytesRead != -1L) {
               // Connection-level flow control is updated outside the stream lock.
               this.stream.connection.updateConnectionFlowControl(bytesRead);
               return bytesRead;
            }

            // With nothing buffered, a pending error is thrown; otherwise -1 signals end of
            // stream.
            if (error != null) {
               throw error;
            }

            return -1L;
         }
      } catch (Throwable undeclared) {
         // sneakyThrow rethrows checked exceptions such as IOException unchanged, without
         // declaring them on read.
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public final void close() {
      Payload stream = this.stream;
      long discarded;
      synchronized (stream) {
         // closed is set and the buffer emptied under the monitor, and notifyAll wakes any reader
         // blocked in read so it sees closed and throws.
         this.closed = true;
         DataBuffer buffer = this.readBuffer;
         discarded = buffer.size;
         buffer.clear();
         stream.notifyAll();
      }

      if (discarded > 0L) {
         Payload owner = this.stream;
         byte[] emptyBytes = ByteArrays.EMPTY;
         // Unread bytes that were discarded are still credited to connection flow control, so that
         // window space is not lost.
         owner.connection.updateConnectionFlowControl(discarded);
      }

      this.stream.cancelIfNecessary();
   }

   @Override
   public final Timeout timeout() {
      return this.stream.readTimeout;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
