/*
 * Holds one linear row of a constraint solver, read as pivotVariable = constant + sum of weight
 * times variable, with the terms kept in an ArrayLinkedRow. Rows are built from inequalities or
 * error pairs. pivot then rewrites a row by solving it for a chosen variable. removeVariable and
 * updateFromRow substitute a known value or another row's definition. When substitution leaves no
 * terms, the row is flagged solved and the EquationSystem's hasResult is set.
 */
package unnamed;

import java.util.ArrayList;

public class SolverRow {
    public SolverVariable pivotVariable;
    public float constant;
    public final ArrayLinkedRow variables;
    public final ArrayList tracked;
    public boolean solved;

    public SolverRow(ActiveResourceMap resources) {
        this.pivotVariable = null;
        this.constant = 0f;
        this.tracked = new ArrayList();
        this.solved = false;
        this.variables = new ArrayLinkedRow(this, resources);
    }

    /**
     * Both error variables are created with the same sign and entered with weights +1 and -1.
     */
    public final void addSingleError(EquationSystem system, int sign) {
        SolverVariable var = system.createErrorVariable(sign);
        this.variables.setVariable(var, 1);
        this.variables.setVariable(system.createErrorVariable(sign), -1);
    }

    /**
     * A negative margin flips every sign so the constant stays non-negative. For example, margin
     * -3 gives constant 3 with A +1, B -1 and slack -1, instead of constant -3 with A -1, B +1 and
     * slack +1. A zero margin leaves the constant as it was.
     */
    public final void createRowLowerThan(SolverVariable variableA, SolverVariable variableB, SolverVariable slack, int margin) {
        boolean negate = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                negate = true;
            }
            this.constant = margin;
        }
        if (!negate) {
            this.variables.setVariable(variableA, -1);
            this.variables.setVariable(variableB, 1);
            this.variables.setVariable(slack, 1);
        } else {
            this.variables.setVariable(variableA, 1);
            this.variables.setVariable(variableB, -1);
            this.variables.setVariable(slack, -1);
        }
    }

    /**
     * Same as createRowLowerThan except that the slack term takes the opposite sign in each case;
     * for example, margin 2 gives constant 2 with A -1, B +1 and slack -1.
     */
    public final void createRowGreaterThan(SolverVariable variableA, SolverVariable variableB, SolverVariable slack, int margin) {
        boolean negate = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                negate = true;
            }
            this.constant = margin;
        }
        if (!negate) {
            this.variables.setVariable(variableA, -1);
            this.variables.setVariable(variableB, 1);
            this.variables.setVariable(slack, -1);
        } else {
            this.variables.setVariable(variableA, 1);
            this.variables.setVariable(variableB, -1);
            this.variables.setVariable(slack, 1);
        }
    }

    public SolverVariable pickPivot(boolean[] avoid) {
        return this.getPivotCandidate(avoid, null);
    }

    public boolean isEmpty() {
        return this.pivotVariable == null && this.constant == 0 && this.variables.getSize() == 0;
    }

    // Picks the error or slack variable with the most negative weight
    public final SolverVariable getPivotCandidate(boolean[] avoid, SolverVariable skip) {
        ArrayLinkedRow row = this.variables;
        int size = row.getSize();
        SolverVariable v2 = null;
        float value = 0f;
        int j = 0;
        while (j < size) {
            float v3 = row.getVariableWeight(j);
            // Only entries of type 3 or 4 are considered, and only if they are not flagged in
            // avoid (indexed by id; null means no filter) and are not skip. Ties keep the first
            // entry seen because the comparison is strict, and null is returned if nothing
            // qualifies.
            if (v3 < 0f) {
                SolverVariable v4 = row.getVariable(j);
                if ((avoid == null || !avoid[v4.id]) && v4 != skip) {
                    if (v4.type == 3 || v4.type == 4) {
                        if (v3 < value) {
                            value = v3;
                            v2 = v4;
                        }
                    }
                }
            }
            ++j;
        }
        return v2;
    }

    public final void pivot(SolverVariable v) {
        SolverVariable v2 = this.pivotVariable;
        if (v2 != null) {
            // The old pivot goes back into the terms with weight -1, turning the row into 0 =
            // constant + terms so the new variable can be solved for.
            this.variables.setVariable(v2, -1);
            this.pivotVariable.pivotIndex = -1;
            this.pivotVariable = null;
        }
        // Dividing by the negated weight solves for v. For example, with v at weight -2 and
        // constant 4, amount is 2 and the constant becomes 2; an amount of 1 needs no division.
        float amount = this.variables.removeVariable(v, true) * -1f;
        this.pivotVariable = v;
        if (amount != 1f) {
            this.constant /= amount;
            ArrayLinkedRow row = this.variables;
            int current = row.head;
            // The count bound stops the linked-list walk after size entries even if nextIndices
            // never reaches -1.
            for (int count = 0; current != -1 && count < row.size; ++count) {
                float[] array = row.weights;
                array[current] /= amount;
                current = row.nextIndices[current];
            }
        }
    }

    public final void removeVariable(EquationSystem linearSystem, SolverVariable variable, boolean flag) {
        // Only restricted variables are substituted: weight times value moves into the constant,
        // so weight 2 and value 5 add 10.
        if (variable.restricted) {
            float a = this.variables.getVariableValue(variable);
            this.constant += a * variable.value;
            this.variables.removeVariable(variable, flag);
            if (flag) {
                variable.addToRow(this);
            }
            if (this.variables.getSize() == 0) {
                this.solved = true;
                linearSystem.hasResult = true;
            }
        }
    }

    public void updateFromRow(EquationSystem system, SolverRow row, boolean b) {
        // Substitutes row's definition of its pivot, scaling each of its terms by this row's
        // weight for that pivot. For example, 2·x with x = 3 + y becomes 2·y plus 6 in the
        // constant.
        float a = this.variables.getVariableValue(row.pivotVariable);
        this.variables.removeVariable(row.pivotVariable, b);
        ArrayLinkedRow arrayLinkedRow = row.variables;
        int n = arrayLinkedRow.getSize();
        for (int i = 0; i < n; ++i) {
            SolverVariable rowVariable = arrayLinkedRow.getVariable(i);
            this.variables.addVariable(rowVariable, arrayLinkedRow.getVariableValue(rowVariable) * a, b);
        }
        this.constant += row.constant * a;
        if (b) {
            row.pivotVariable.addToRow(this);
        }
        // Unlike removeVariable, this marks the row solved only when it also has a pivot.
        if (this.pivotVariable != null && this.variables.getSize() == 0) {
            this.solved = true;
            system.hasResult = true;
        }
    }

    @Override
    public String toString() {
        // Builds text such as "x = - 2.0 y". Weights of 1 are omitted, the first printed term has
        // no leading space, and zero weights and null entries are skipped. "0.0" is appended if
        // nothing else was printed.
        String s = (this.pivotVariable == null) ? "0" : ("" + this.pivotVariable);
        s += " = ";
        boolean b = false;
        if (this.constant != 0f) {
            s += this.constant;
            b = true;
        }
        int count = this.variables.getSize();
        int n = 0;
        while (n < count) {
            SolverVariable variable = this.variables.getVariable(n);
            if (variable != null) {
                float n2 = this.variables.getVariableWeight(n);
                if (n2 != 0f) {
                    String s2 = variable.toString();
                    if (!b) {
                        if (n2 < 0f) {
                            s += "- ";
                            n2 *= -1f;
                        }
                    } else if (n2 > 0f) {
                        s += " + ";
                    } else {
                        s += " - ";
                        n2 *= -1f;
                    }
                    if (n2 == 1f) {
                        s += s2;
                    } else {
                        s = s + n2 + " " + s2;
                    }
                    b = true;
                }
            }
            ++n;
        }
        if (!b) {
            return s + "0.0";
        }
        return s;
    }
}
