/*
 * Holds one row's variable weights as a singly linked list threaded through parallel slot arrays,
 * kept in ascending variable id order. addVariable sums weights, setVariable overwrites them and
 * removeVariable unlinks an entry. Each insert or removal also updates the variable's usageCount
 * and, through addToRow or removeFromRow, its link to system. Readers start at head, follow
 * nextIndices for at most size steps, and look variables up by id in the SolverVariable array held
 * in cache.secondValue. New slots come from tail, then from reused slots, and the arrays double
 * when no slot is free.
 */
package unnamed;

import java.util.Arrays;

// Sparse row of solver variables, kept as a sorted linked list over parallel arrays.
public final class ArrayLinkedRow {
    /**
     * Number of linked entries; every walk stops after this many steps even if the links go on.
     */
    public int size = 0;
    /**
     * Current array length; it doubles when no free slot is left.
     */
    public int capacity = 8;
    /**
     * Variable id for each slot; removeVariable writes -1 here so the free-slot search can find
     * the slot again.
     */
    public int[] variables = new int[capacity];
    /**
     * Slot of the next entry in id order, or -1 at the end of the list.
     */
    public int[] nextIndices = new int[capacity];
    public float[] weights = new float[capacity];
    /**
     * Slot of the entry with the smallest id, or -1 when the row is empty.
     */
    public int head = -1;
    /**
     * Last slot handed out in sequence; once tailFull is set, it instead points at a slot to try
     * reusing.
     */
    public int tail = -1;
    /**
     * Set once tail reaches the end of the arrays, so new slots then come from reuse, a scan or
     * growth.
     */
    public boolean tailFull = false;
    public final SolverRow system;
    public final ActiveResourceMap cache;

    public ArrayLinkedRow(SolverRow system, ActiveResourceMap cache) {
        this.system = system;
        this.cache = cache;
    }

    /**
     * Adds weight to the variable's entry and creates the entry if it is absent; weights within
     * ±0.001 are ignored, so adding 0.0005 does nothing.
     */
    public final void addVariable(SolverVariable variable, float weight, boolean allowRemove) {
        if (weight > -0.001f && weight < 0.001f) {
            return;
        }

        // An empty row always starts its list in slot 0.
        if (head == -1) {
            head = 0;
            weights[head] = weight;
            variables[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageCount++;
            variable.addToRow(system);
            size++;

            if (!tailFull) {
                tail++;
                if (tail >= variables.length) {
                    tailFull = true;
                    tail = variables.length - 1;
                }
            }
            return;
        }

        // Try to find existing variable or find insertion point
        int current = head;
        int previous = -1;
        int idx = 0;
        
        while (current != -1 && idx < size) {
            int varIndex = variables[current];
            if (varIndex == variable.id) {
                // Variable already exists, update weight
                float newWeight = weights[current] + weight;
                // A sum within ±0.001 counts as zero: 0.5 followed by -0.5005 gives -0.0005, and
                // that unlinks the entry.
                if (newWeight > -0.001f && newWeight < 0.001f) {
                    newWeight = 0;
                }
                weights[current] = newWeight;
                
                if (newWeight == 0) {
                    // Remove from linked list
                    if (current == head) {
                        head = nextIndices[current];
                    } else {
                        nextIndices[previous] = nextIndices[current];
                    }
                    // allowRemove only controls the system callback; usageCount and size are
                    // lowered either way.
                    if (allowRemove) {
                        variable.removeFromRow(system);
                    }
                    // With the arrays full, the slot just unlinked becomes the next insert
                    // candidate.
                    if (tailFull) {
                        tail = current;
                    }
                    variable.usageCount--;
                    size--;
                }
                return;
            } else if (varIndex < variable.id) {
                // Keeps the last entry with a smaller id, so the new entry is linked right after
                // it and ascending order holds.
                previous = current;
            }
            
            current = nextIndices[current];
            idx++;
        }

        // Find free slot or expand
        int insertIndex = tail + 1;
        if (tailFull) {
            insertIndex = tail;
            if (variables[insertIndex] != -1) {
                insertIndex = variables.length;
            }
        }

        if (insertIndex >= variables.length && size < variables.length) {
            for (int k = 0; k < variables.length; k++) {
                if (variables[k] == -1) {
                    insertIndex = k;
                    break;
                }
            }
        }

        // Doubling example: with all 8 slots taken, the new entry goes in slot 8, capacity becomes
        // 16 and tail ends at 8 after the increment below.
        if (insertIndex >= variables.length) {
            insertIndex = variables.length;
            capacity *= 2;
            tailFull = false;
            tail = insertIndex - 1;
            weights = Arrays.copyOf(weights, capacity);
            variables = Arrays.copyOf(variables, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }

        variables[insertIndex] = variable.id;
        weights[insertIndex] = weight;
        
        // Links the entry after previous, or makes it the head when every existing id is larger.
        if (previous != -1) {
            nextIndices[insertIndex] = nextIndices[previous];
            nextIndices[previous] = insertIndex;
        } else {
            nextIndices[insertIndex] = head;
            head = insertIndex;
        }
        
        variable.usageCount++;
        variable.addToRow(system);
        size++;

        if (!tailFull) {
            tail++;
        }

        if (tail >= variables.length) {
            tailFull = true;
            tail = variables.length - 1;
        }
    }

    /**
     * Calls removeFromRow on each listed variable found in cache, skipping ids with no variable
     * there, then empties the row; usageCount is not changed, and array contents stay in place
     * until later inserts overwrite them.
     */
    public final void clear() {
        int current = head;
        int idx = 0;
        
        while (current != -1 && idx < size) {
            SolverVariable variable = ((SolverVariable[]) cache.secondValue)[variables[current]];
            if (variable != null) {
                variable.removeFromRow(system);
            }
            current = nextIndices[current];
            idx++;
        }

        head = -1;
        tail = -1;
        tailFull = false;
        size = 0;
    }

    /**
     * Linear walk; returns 0 when the variable is not in the row.
     */
    public final float getVariableValue(SolverVariable variable) {
        int current = head;
        int idx = 0;
        
        while (current != -1 && idx < size) {
            if (variables[current] == variable.id) {
                return weights[current];
            }
            current = nextIndices[current];
            idx++;
        }
        
        return 0.0f;
    }

    public final int getSize() {
        return size;
    }

    /**
     * Returns the variable at position i in list order, which is ascending id order; returns null
     * when i is negative or not below size.
     */
    public final SolverVariable getVariable(int i) {
        int current = head;
        int idx = 0;
        
        while (current != -1 && idx < size) {
            if (idx == i) {
                return ((SolverVariable[]) cache.secondValue)[variables[current]];
            }
            current = nextIndices[current];
            idx++;
        }

        return null;
    }

    /**
     * Weight at list position i, matching getVariable(i); returns 0 when i is out of range.
     */
    public final float getVariableWeight(int i) {
        int current = head;
        int idx = 0;
        
        while (current != -1 && idx < size) {
            if (idx == i) {
                return weights[current];
            }
            current = nextIndices[current];
            idx++;
        }
        
        return 0.0f;
    }

    @Override
    public final String toString() {
        // Each entry appends " -> weight : variable" in list order, so an empty row gives an empty
        // string.
        String result = "";
        int current = head;
        int idx = 0;

        while (current != -1 && idx < size) {
            result += " -> ";
            result += weights[current] + " : ";
            result += ((SolverVariable[]) cache.secondValue)[variables[current]];
            current = nextIndices[current];
            idx++;
        }

        return result;
    }

    /**
     * Sets the weight outright instead of adding to it; only exactly 0 removes the entry, through
     * removeVariable with allowRemove true, so tiny nonzero weights are kept.
     */
    public final void setVariable(SolverVariable variable, float weight) {
        if (weight == 0) {
            removeVariable(variable, true);
            return;
        }

        if (head == -1) {
            head = 0;
            weights[head] = weight;
            variables[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageCount++;
            variable.addToRow(system);
            size++;

            if (!tailFull) {
                tail++;
                if (tail >= variables.length) {
                    tailFull = true;
                    tail = variables.length - 1;
                }
            }
            return;
        }

        int current = head;
        int previous = -1;
        int idx = 0;
        
        while (current != -1 && idx < size) {
            int varIndex = variables[current];
            if (varIndex == variable.id) {
                // Overwriting keeps the entry's slot and position, so the links and counts stay as
                // they are.
                weights[current] = weight;
                return;
            }
            if (varIndex < variable.id) {
                previous = current;
            }
            current = nextIndices[current];
            idx++;
        }

        // Find free slot
        int insertIndex = tail + 1;
        if (tailFull) {
            insertIndex = tail;
            if (variables[insertIndex] != -1) {
                insertIndex = variables.length;
            }
        }

        if (insertIndex >= variables.length && size < variables.length) {
            for (int k = 0; k < variables.length; k++) {
                if (variables[k] == -1) {
                    insertIndex = k;
                    break;
                }
            }
        }

        if (insertIndex >= variables.length) {
            insertIndex = variables.length;
            capacity *= 2;
            tailFull = false;
            tail = insertIndex - 1;
            weights = Arrays.copyOf(weights, capacity);
            variables = Arrays.copyOf(variables, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }

        variables[insertIndex] = variable.id;
        weights[insertIndex] = weight;

        if (previous != -1) {
            nextIndices[insertIndex] = nextIndices[previous];
            nextIndices[previous] = insertIndex;
        } else {
            nextIndices[insertIndex] = head;
            head = insertIndex;
        }

        variable.usageCount++;
        variable.addToRow(system);
        size++;

        if (!tailFull) {
            tail++;
        }

        // A row with as many entries as slots is marked full, so later inserts reuse a slot or
        // grow the arrays.
        if (size >= variables.length) {
            tailFull = true;
        }

        if (tail >= variables.length) {
            tailFull = true;
            tail = variables.length - 1;
        }
    }

    /**
     * Unlinks the variable's entry and returns its former weight, or returns 0 if the variable was
     * absent.
     */
    public final float removeVariable(SolverVariable variable, boolean allowRemove) {
        int current = head;
        int previous = -1;
        int idx = 0;
        
        while (current != -1 && idx < size) {
            if (variables[current] == variable.id) {
                if (current == head) {
                    head = nextIndices[current];
                } else {
                    nextIndices[previous] = nextIndices[current];
                }
                if (allowRemove) {
                    variable.removeFromRow(system);
                }
                variable.usageCount--;
                size--;
                // Marking the slot -1 lets the free-slot search in addVariable and setVariable
                // find it.
                variables[current] = -1;
                if (tailFull) {
                    tail = current;
                }
                // weights is not cleared, so the removed value can still be read here.
                return weights[current];
            }
            // Unlike addVariable, previous moves on every step, so it is always the node just
            // before current.
            previous = current;
            current = nextIndices[current];
            idx++;
        }
        
        return 0.0f;
    }
}
