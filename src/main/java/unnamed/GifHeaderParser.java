/*
 * Walks a GIF byte stream held in buffer and fills header with the screen descriptor fields, the
 * global color table and one GifFrame per image, without decoding pixels. parseHeader2 reads the
 * signature and screen descriptor, then loops over blocks until the trailer byte or an error.
 * Errors are never thrown: readByte, readBlock and readColorTable set header.size to 1, and
 * hasError then stops the loop. buffer and header must be set before parsing.
 */
package unnamed;

import android.util.Log;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifHeaderParser {
  public ByteBuffer buffer;
  public LayoutState3 header;
  public final byte[] block = new byte[256];
  public int blockSize = 0;

  public final boolean hasError() {
    // Any non-zero size counts as an error, so a header that already failed is returned without
    // reading.
    return this.header.size != 0;
  }

  public final LayoutState3 parseHeader2() {
    if (this.buffer != null) {
      if (this.hasError()) {
        return this.header;
      }
      StringBuilder id = new StringBuilder();
      for (int i = 0; i < 6; ++i) {
        id.append((char) this.readByte());
      }
      if (!id.toString().startsWith("GIF")) {
        this.header.size = 1;
      } else {
        // getShort uses the buffer's byte order, which must be little-endian to match GIF's 16-bit
        // fields.
        this.header.startIndex = this.buffer.getShort();
        this.header.endIndex = this.buffer.getShort();
        int packed = this.readByte();
        this.header.dirty = (packed & 0x80) != 0;
        // The low 3 bits give the table size as 2^(n+1): bits 7 give 256 colors, bits 0 give 2.
        this.header.depth = (int) Math.pow(2.0, (packed & 7) + 1);
        this.header.maxWidth = this.readByte();
        // Skips the pixel aspect ratio byte.
        this.readByte();
        if (this.header.dirty && !this.hasError()) {
          this.header.offsets = this.readColorTable(this.header.depth);
          if (this.header.offsets != null) {
            // The byte stored in maxWidth indexes the color table; the table always has 256
            // entries, so any byte value is in range.
            this.header.maxHeight = this.header.offsets[this.header.maxWidth];
          }
        }
      }
      if (!this.hasError()) {
        boolean done = false;
        while (!done && !this.hasError() && this.header.count <= Integer.MAX_VALUE) {
          int n = this.readByte();
          // 33 (0x21) starts an extension, 44 (0x2C) an image descriptor and 59 (0x3B) the
          // trailer; any other byte is an error.
          if (n != 33) {
            if (n != 44) {
              if (n != 59) {
                this.header.size = 1;
              } else {
                done = true;
              }
            } else {
              // A graphic control extension read just before has already made this frame, so its
              // delay and disposal stay with the image that follows.
              GifFrame frame = this.header.parent;
              if (frame == null) {
                frame = new GifFrame();
                this.header.parent = frame;
              }
              frame.x = this.buffer.getShort();
              this.header.parent.y = this.buffer.getShort();
              this.header.parent.width = this.buffer.getShort();
              this.header.parent.height = this.buffer.getShort();
              int packed = this.readByte();
              boolean hasLocalColorTable = (packed & 0x80) != 0;
              int numColors = (int) Math.pow(2.0, (packed & 7) + 1);
              frame = this.header.parent;
              frame.interlace = (packed & 0x40) != 0;
              if (hasLocalColorTable) {
                frame.localColorTable = this.readColorTable(numColors);
              } else {
                frame.localColorTable = null;
              }
              // Marks where the image data starts; the code size byte and the data sub-blocks are
              // then skipped, not decoded.
              this.header.parent.bufferStart = this.buffer.position();
              this.readByte();
              this.skipBlock();
              // A frame whose data ran past the buffer is not counted, and the loop condition then
              // ends parsing.
              if (this.hasError()) continue;
              this.header.count++;
              this.header.items.add(this.header.parent);
            }
          } else {
            int n2 = this.readByte();
            // Extension labels are 1 plain text, 249 graphic control, 254 comment and 255
            // application; unknown labels are skipped whole.
            if (n2 != 1) {
              if (n2 != 249) {
                if (n2 != 254) {
                  if (n2 != 255) {
                    this.skipBlock();
                  } else {
                    this.readBlock();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < 11; ++i) {
                      stringBuilder.append((char) this.block[i]);
                    }
                    // For this application block the remaining sub-blocks are read one by one
                    // until a zero-size terminator or an error.
                    if (stringBuilder.toString().equals("NETSCAPE2.0")) {
                      do {
                        this.readBlock();
                        if (this.block[0] == 1) {
                          byte b1 = this.block[1];
                          byte b2 = this.block[2];
                        }
                      } while (this.blockSize > 0 && !this.hasError());
                    } else {
                      this.skipBlock();
                    }
                  }
                } else {
                  this.skipBlock();
                }
              } else {
                this.header.parent = new GifFrame();
                this.readByte();
                int disposal = this.readByte();
                GifFrame frame = this.header.parent;
                // Disposal is bits 2 to 4: a byte 0x09 gives 2 and sets the transparency bit; 0 is
                // treated as 1.
                frame.disposalMethod = (disposal & 0x1C) >> 2;
                if (frame.disposalMethod == 0) {
                  frame.disposalMethod = 1;
                }
                frame.hasTransparency = (disposal & 1) != 0;
                short delay = this.buffer.getShort();
                // Delay is in hundredths of a second; values under 2 become 10, and the stored
                // delay is in milliseconds, so 5 gives 50 and 0 gives 100.
                if (delay < 2) {
                  delay = 10;
                }
                frame = this.header.parent;
                frame.delay = delay * 10;
                frame.transparentColorIndex = this.readByte();
                // Consumes the block terminator.
                this.readByte();
              }
            } else {
              this.skipBlock();
            }
          }
        }
        if (this.header.count < 0) {
          this.header.size = 1;
        }
      }
      return this.header;
    }
    // Reaching here means no buffer was set.
    StateErrors.illegalState("You must call setData() before parseHeader()");
    return null;
  }

  public final int readByte() {
    byte n;
    try {
      n = this.buffer.get();
    } catch (Exception exception) {
      // Returns 0 after marking the error; callers carry on, and loops that read sizes stop
      // because 0 ends them.
      this.header.size = 1;
      return 0;
    }
    // Masks to 0 to 255 so labels such as 249 compare as unsigned values.
    return n & 0xFF;
  }

  public final void readBlock() {
    if ((this.blockSize = this.readByte()) > 0) {
      int n = 0;
      try {
        while (n < this.blockSize) {
          int count = this.blockSize - n;
          // Requests all remaining bytes at once; a short buffer throws, which marks the error and
          // leaves block partly filled.
          this.buffer.get(this.block, n, count);
          n += count;
        }
      } catch (Exception exception) {
        Log.isLoggable("GifHeaderParser", 3);
        this.header.size = 1;
      }
    }
  }

  public final int[] readColorTable(int nColors) {
    // Three bytes per color, so 256 colors need 768 bytes.
    byte[] array = new byte[nColors * 3];
    int[] resultTable = null;
    try {
      this.buffer.get(array);
      // Allocated only after the bytes were read, so an underflow returns null; 256 entries let
      // any index byte fit.
      resultTable = new int[256];
      int j = 0;
      for (int i = 0; i < nColors; i++) {
        int r = array[j] & 0xFF;
        int g = array[j + 1] & 0xFF;
        int b = array[j + 2] & 0xFF;
        j += 3;
        // Packs opaque ARGB: r 0x12, g 0x34 and b 0x56 give 0xFF123456.
        resultTable[i] = 0xFF000000 | r << 16 | g << 8 | b;
      }
      return resultTable;
    } catch (BufferUnderflowException bufferUnderflowException) {
      Log.isLoggable("GifHeaderParser", 3);
      this.header.size = 1;
      return resultTable;
    }
  }

  public final void skipBlock() {
    int blockSize;
    do {
      blockSize = this.readByte();
      // Jumps over each sub-block, clamped to the limit; the zero-size terminator, or the 0 that
      // readByte returns at the end of data, stops the loop.
      int newPos = Math.min(this.buffer.position() + blockSize, this.buffer.limit());
      ((Buffer) this.buffer).position(newPos);
    } while (blockSize > 0);
  }
}
