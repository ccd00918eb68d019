// moved from IndexedIterator.hasNext/next (array kind: only StringValue's kind 0 is constructed; script interpreter internals), lines 33-36
            default: {
                ArrayValue coll = (ArrayValue) src;
                return this.position < coll.size();
            }
// moved from IndexedIterator.hasNext/next (array kind: only StringValue's kind 0 is constructed; script interpreter internals), lines 72-84
            default: {
                ArrayValue coll = (ArrayValue) src;
                int idx = this.position;
                if (idx < coll.size()) {
                    this.position += 1;
                    result = coll.get(idx);
                } else {
                    // The capacity is the 21-character prefix plus the index's digits. Index 42
                    // gives 21 + 2 = 23.
                    int capacity = String.valueOf(idx).length() + 21;
                    MultiRoleSingleton.throwNoSuchElement(MiscUtils2.appendStringAndInt(new StringBuilder(capacity), "Out of bounds index: ", idx));
                }
            }
