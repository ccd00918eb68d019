/*
 * Low-level helpers over okio buffers: a table of lowercase hex digit bytes in the shared charset,
 * reading one line whose terminator position the caller already knows, and matching the buffer's
 * leading bytes against a flattened trie of options. selectPrefix walks the buffer's circular
 * segment list directly and consumes nothing, while readLineUtf8 consumes the line and its
 * terminator.
 */
package unnamed;

import java.io.EOFException;

import okio.Buffer;
import okio.Segment;

public abstract class ByteUtils {
    public static final byte[] HEX_DIGITS;

    static {
        HEX_DIGITS = "0123456789abcdef".getBytes(CharsetHolder.charset);
    }

    /**
     * newline is the index of the line-end byte; the text before it is read and the terminator
     * skipped. E.g. for "ab\r\n" with newline 3, byte 2 is 13, so "ab" is read and 2 bytes are
     * skipped; for "ab\n" with newline 2, "ab" is read and 1 byte skipped; newline 0 reads an
     * empty string.
     */
    public static final String readLineUtf8(Buffer buffer, long newline) throws EOFException {
        long skipCount;
        String line;
        if (newline <= 0 || buffer.getByte(newline - 1) != 13) {
            line = buffer.readString(newline, CharsetHolder.charset);
            skipCount = 1;
        } else {
            // a '\r' before the line end is dropped as well
            skipCount = 2;
            line = buffer.readString(newline - 1, CharsetHolder.charset);
        }
        buffer.skip(skipCount);
        return line;
    }

    /**
     * Returns the option index reached, the last node option seen once bytes stop matching (-1 if
     * none), or -2 if the buffer ends mid-walk and selectTruncated is set. Each node opens with a
     * size and the option ending there (-1 for none); a negative size is a run of -size bytes
     * followed by one next step, a positive size lists that many bytes followed by that many next
     * steps. A next step of 0 or more is the answer, a negative one is the negated position of the
     * next node.
     */
    public static final int selectPrefix(Buffer buffer, PrefixOptions options, boolean selectTruncated) {
        Segment head = buffer.head;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.trie;
            Segment s = head;
            int prefixIndex = -1;
            int triePos = 0;
            navigateTrie:
            while (true) {
                int nodeSize = trie[triePos];
                int nodePrefixIndex = trie[triePos + 1];
                triePos += 2;
                if (nodePrefixIndex != -1) {
                    prefixIndex = nodePrefixIndex;
                }
                if (s == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                if (nodeSize < 0) {
                    // a run of bytes that must all match in turn
                    int runEnd = -nodeSize + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int current = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        if (current != trie[triePos]) {
                            return prefixIndex;
                        }
                        boolean runComplete = nextTriePos == runEnd;
                        if (nextPos == limit) {
                            s = s.next;
                            nextPos = s.pos;
                            data = s.data;
                            limit = s.limit;
                            // Wrapping back to head means every segment is used up: mid-run this
                            // ends the walk as truncated, while at the end of a run s becomes null
                            // so the next header read stops the walk.
                            if (s == head) {
                                if (!runComplete) {
                                    break navigateTrie;
                                }
                                s = null;
                            }
                        }
                        if (runComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // a choice among nodeSize possible bytes
                    nextPos = pos + 1;
                    // Example: node [2, -1, 97, 98, 0, 1] with the buffer starting at byte 98: 97
                    // fails at triePos 2, 98 matches at 3, so nextStep is trie[5] = 1 and 1 is
                    // returned.
                    int current = data[pos] & 0xff;
                    int choicesEnd = triePos + nodeSize;
                    while (true) {
                        if (triePos == choicesEnd) {
                            return prefixIndex;
                        }
                        if (current == trie[triePos]) {
                            nextStep = trie[triePos + nodeSize];
                            if (nextPos == limit) {
                                s = s.next;
                                nextPos = s.pos;
                                data = s.data;
                                limit = s.limit;
                                if (s == head) {
                                    s = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            if (selectTruncated) {
                return -2;
            }
            return prefixIndex;
        }
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }
}
