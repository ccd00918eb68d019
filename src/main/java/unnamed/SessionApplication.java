/*
 * Immutable value of seven application fields with value-based equality, hashing, a text form and
 * conversion to a builder. equals and hashCode treat execution as required and the five reference
 * fields after it as nullable, where null matches only null, and compare uiOrientation as a plain
 * int. toBuilder copies every field into a new ApplicationBuilder, so a changed copy can be built
 * without touching this instance. The order execution, customAttributes, internalKeys, background,
 * currentProcessDetails, appProcessDetails, uiOrientation is the same in the constructor, builder
 * copy, equals, hashCode and toString.
 */
package unnamed;

import java.util.List;

public final class SessionApplication extends EventApplication {

    /**
     * Must be non-null: equals and hashCode call methods on it without checking for null.
     */
    public final Execution execution;
    /**
     * May be null; null and an empty list are different values for equals, because an empty list
     * never equals null.
     */
    public final List customAttributes;
    public final List internalKeys;
    /**
     * Three states, null, TRUE and FALSE; null equals only null, and a non-null value compares by
     * Boolean.equals, so separate Boolean objects holding the same value match.
     */
    public final Boolean background;
    public final ProcessDetails currentProcessDetails;
    /**
     * Like the other list fields it is held by reference, so equals and hashCode reflect the
     * list's contents at the time of the call.
     */
    public final List appProcessDetails;
    /**
     * Compared with == in equals and XORed in last by hashCode with no multiply after it, so its
     * bits land directly in the low bits of the hash.
     */
    public final int uiOrientation;

    /**
     * Stores the arguments as given, with no checks or copies; lists passed in stay shared with
     * the caller, so later changes to them show through this object and its hashCode.
     */
    public SessionApplication(Execution execution, List customAttributes, List internalKeys, Boolean background,
            ProcessDetails currentProcessDetails, List appProcessDetails, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }

    @Override
    public final ApplicationBuilder toBuilder() {
        // A fresh builder each call, so changing it does not alter this object; the lists and
        // other references are shared with this object, not copied.
        ApplicationBuilder builder = new ApplicationBuilder();

        builder.execution = this.execution;

        builder.customAttributes = this.customAttributes;

        builder.internalKeys = this.internalKeys;

        builder.background = this.background;

        builder.currentProcessDetails = this.currentProcessDetails;

        builder.appProcessDetails = this.appProcessDetails;

        builder.uiOrientation = this.uiOrientation;

        // setFlags is set directly to 1, replacing whatever the new builder held, rather than ORed
        // with an earlier value.
        builder.setFlags = (byte) 1;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true before any field is touched, so comparing an instance with itself
        // never dereferences execution.
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventApplication) {
            // From here true needs every field to match; any mismatch falls through the nested ifs
            // to the single return false at the end.
            SessionApplication sessionApplication = (SessionApplication) ((EventApplication) obj);
            // execution is compared first, by equals alone; each of the five nullable fields after
            // it splits into a null branch and a non-null branch, which is why the same tail of
            // checks repeats.
            if (this.execution.equals(sessionApplication.execution)) {
                // With customAttributes null on this side the other side must also be null; the
                // else-if further down handles a non-null list through List.equals, which compares
                // size and elements in order, so an ArrayList and a LinkedList with equal elements
                // count as equal.
                List ownAttributes = this.customAttributes;
                if (ownAttributes == null) {
                    // Example: this has null customAttributes and the other has an empty list;
                    // this check fails and equals returns false even if every other field matches.
                    if (sessionApplication.customAttributes == null) {
                        // internalKeys follows the same pattern; the tree holds two copies of this
                        // check, one for each way customAttributes matched.
                        List ownKeys = this.internalKeys;
                        if (ownKeys == null) {
                            if (sessionApplication.internalKeys == null) {
                                // background is the third nullable field; four paths reach it, as
                                // customAttributes and internalKeys each match by being null or by
                                // equals, so this check appears four times.
                                Boolean ownBackground = this.background;
                                if (ownBackground == null) {
                                    if (sessionApplication.background == null) {
                                        // currentProcessDetails appears eight times, once per
                                        // combination of the three nullable fields above it;
                                        // ProcessDetails.equals decides the non-null case.
                                        ProcessDetails ownProcess = this.currentProcessDetails;
                                        if (ownProcess == null) {
                                            if (sessionApplication.currentProcessDetails == null) {
                                                // appProcessDetails is the last nullable field and
                                                // appears sixteen times, giving 32 leaf checks of
                                                // uiOrientation, one per null/non-null combination
                                                // of the five nullable fields.
                                                List ownAppProcesses = this.appProcessDetails;
                                                if (ownAppProcesses == null) {
                                                    if (sessionApplication.appProcessDetails == null) {
                                                        // Reached only when every earlier field matched; the
                                                        // int comparison is the last gate before true.
                                                        if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                            return true;
                                                        }
                                                    }
                                                } else if (ownAppProcesses.equals(sessionApplication.appProcessDetails)) {
                                                    if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                        return true;
                                                    }
                                                }
                                            }
                                        } else if (ownProcess.equals(sessionApplication.currentProcessDetails)) {
                                            List ownAppProcesses = this.appProcessDetails;
                                            if (ownAppProcesses == null) {
                                                if (sessionApplication.appProcessDetails == null) {
                                                    if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                        return true;
                                                    }
                                                }
                                            } else if (ownAppProcesses.equals(sessionApplication.appProcessDetails)) {
                                                if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                } else if (ownBackground.equals(sessionApplication.background)) {
                                    ProcessDetails ownProcess = this.currentProcessDetails;
                                    if (ownProcess == null) {
                                        if (sessionApplication.currentProcessDetails == null) {
                                            List ownAppProcesses = this.appProcessDetails;
                                            if (ownAppProcesses == null) {
                                                if (sessionApplication.appProcessDetails == null) {
                                                    if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                        return true;
                                                    }
                                                }
                                            } else if (ownAppProcesses.equals(sessionApplication.appProcessDetails)) {
                                                if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                    return true;
                                                }
                                            }
                                        }
                                    } else if (ownProcess.equals(sessionApplication.currentProcessDetails)) {
                                        List ownAppProcesses = this.appProcessDetails;
                                        if (ownAppProcesses == null) {
                                            if (sessionApplication.appProcessDetails == null) {
                                                if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                    return true;
                                                }
                                            }
                                        } else if (ownAppProcesses.equals(sessionApplication.appProcessDetails)) {
                                            if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (ownKeys.equals(sessionApplication.internalKeys)) {
                            Boolean ownBackground = this.background;
                            if (ownBackground == null) {
                                if (sessionApplication.background == null) {
                                    ProcessDetails ownProcess = this.currentProcessDetails;
                                    if (ownProcess == null) {
                                        if (sessionApplication.currentProcessDetails == null) {
                                            List ownAppProcesses = this.appProcessDetails;
                                            if (ownAppProcesses == null) {
                                                if (sessionApplication.appProcessDetails == null) {
                                                    if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                        return true;
                                                    }
                                                }
                                            } else if (ownAppProcesses.equals(sessionApplication.appProcessDetails)) {
                                                if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                    return true;
                                                }
                                            }
                                        }
                                    } else if (ownProcess.equals(sessionApplication.currentProcessDetails)) {
                                        List ownAppProcesses = this.appProcessDetails;
                                        if (ownAppProcesses == null) {
                                            if (sessionApplication.appProcessDetails == null) {
                                                if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                    return true;
                                                }
                                            }
                                        } else if (ownAppProcesses.equals(sessionApplication.appProcessDetails)) {
                                            if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            } else if (ownBackground.equals(sessionApplication.background)) {
                                ProcessDetails ownProcess = this.currentProcessDetails;
                                if (ownProcess == null) {
                                    if (sessionApplication.currentProcessDetails == null) {
                                        List ownAppProcesses = this.appProcessDetails;
                                        if (ownAppProcesses == null) {
                                            if (sessionApplication.appProcessDetails == null) {
                                                if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                    return true;
                                                }
                                            }
                                        } else if (ownAppProcesses.equals(sessionApplication.appProcessDetails)) {
                                            if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                return true;
                                            }
                                        }
                                    }
                                } else if (ownProcess.equals(sessionApplication.currentProcessDetails)) {
                                    List ownAppProcesses = this.appProcessDetails;
                                    if (ownAppProcesses == null) {
                                        if (sessionApplication.appProcessDetails == null) {
                                            if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                return true;
                                            }
                                        }
                                    } else if (ownAppProcesses.equals(sessionApplication.appProcessDetails)) {
                                        if (this.uiOrientation == sessionApplication.uiOrientation) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (ownAttributes.equals(sessionApplication.customAttributes)) {
                    List ownKeys = this.internalKeys;
                    if (ownKeys == null) {
                        if (sessionApplication.internalKeys == null) {
                            Boolean ownBackground = this.background;
                            if (ownBackground == null) {
                                if (sessionApplication.background == null) {
                                    ProcessDetails ownProcess = this.currentProcessDetails;
                                    if (ownProcess == null) {
                                        if (sessionApplication.currentProcessDetails == null) {
                                            List ownAppProcesses = this.appProcessDetails;
                                            if (ownAppProcesses == null) {
                                                if (sessionApplication.appProcessDetails == null) {
                                                    if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                        return true;
                                                    }
                                                }
                                            } else if (ownAppProcesses.equals(sessionApplication.appProcessDetails)) {
                                                if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                    return true;
                                                }
                                            }
                                        }
                                    } else if (ownProcess.equals(sessionApplication.currentProcessDetails)) {
                                        List ownAppProcesses = this.appProcessDetails;
                                        if (ownAppProcesses == null) {
                                            if (sessionApplication.appProcessDetails == null) {
                                                if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                    return true;
                                                }
                                            }
                                        } else if (ownAppProcesses.equals(sessionApplication.appProcessDetails)) {
                                            if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            } else if (ownBackground.equals(sessionApplication.background)) {
                                ProcessDetails ownProcess = this.currentProcessDetails;
                                if (ownProcess == null) {
                                    if (sessionApplication.currentProcessDetails == null) {
                                        List ownAppProcesses = this.appProcessDetails;
                                        if (ownAppProcesses == null) {
                                            if (sessionApplication.appProcessDetails == null) {
                                                if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                    return true;
                                                }
                                            }
                                        } else if (ownAppProcesses.equals(sessionApplication.appProcessDetails)) {
                                            if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                return true;
                                            }
                                        }
                                    }
                                } else if (ownProcess.equals(sessionApplication.currentProcessDetails)) {
                                    List ownAppProcesses = this.appProcessDetails;
                                    if (ownAppProcesses == null) {
                                        if (sessionApplication.appProcessDetails == null) {
                                            if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                return true;
                                            }
                                        }
                                    } else if (ownAppProcesses.equals(sessionApplication.appProcessDetails)) {
                                        if (this.uiOrientation == sessionApplication.uiOrientation) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    } else if (ownKeys.equals(sessionApplication.internalKeys)) {
                        Boolean ownBackground = this.background;
                        if (ownBackground == null) {
                            if (sessionApplication.background == null) {
                                ProcessDetails ownProcess = this.currentProcessDetails;
                                if (ownProcess == null) {
                                    if (sessionApplication.currentProcessDetails == null) {
                                        List ownAppProcesses = this.appProcessDetails;
                                        if (ownAppProcesses == null) {
                                            if (sessionApplication.appProcessDetails == null) {
                                                if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                    return true;
                                                }
                                            }
                                        } else if (ownAppProcesses.equals(sessionApplication.appProcessDetails)) {
                                            if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                return true;
                                            }
                                        }
                                    }
                                } else if (ownProcess.equals(sessionApplication.currentProcessDetails)) {
                                    List ownAppProcesses = this.appProcessDetails;
                                    if (ownAppProcesses == null) {
                                        if (sessionApplication.appProcessDetails == null) {
                                            if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                return true;
                                            }
                                        }
                                    } else if (ownAppProcesses.equals(sessionApplication.appProcessDetails)) {
                                        if (this.uiOrientation == sessionApplication.uiOrientation) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        } else if (ownBackground.equals(sessionApplication.background)) {
                            ProcessDetails ownProcess = this.currentProcessDetails;
                            if (ownProcess == null) {
                                if (sessionApplication.currentProcessDetails == null) {
                                    List ownAppProcesses = this.appProcessDetails;
                                    if (ownAppProcesses == null) {
                                        if (sessionApplication.appProcessDetails == null) {
                                            if (this.uiOrientation == sessionApplication.uiOrientation) {
                                                return true;
                                            }
                                        }
                                    } else if (ownAppProcesses.equals(sessionApplication.appProcessDetails)) {
                                        if (this.uiOrientation == sessionApplication.uiOrientation) {
                                            return true;
                                        }
                                    }
                                }
                            } else if (ownProcess.equals(sessionApplication.currentProcessDetails)) {
                                List ownAppProcesses = this.appProcessDetails;
                                if (ownAppProcesses == null) {
                                    if (sessionApplication.appProcessDetails == null) {
                                        if (this.uiOrientation == sessionApplication.uiOrientation) {
                                            return true;
                                        }
                                    }
                                } else if (ownAppProcesses.equals(sessionApplication.appProcessDetails)) {
                                    if (this.uiOrientation == sessionApplication.uiOrientation) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed comparison ends here; no branch above returns false early.
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field's hash and multiplies by 1000003, in the same field order as
        // equals, with int overflow wrapping.
        int hashExecution = (this.execution.hashCode() ^ 1000003) * 1000003;
        List attributes = this.customAttributes;
        // A null field contributes 0, in line with equals treating null as equal only to null, so
        // equal objects hash alike as long as each field type's hashCode agrees with its equals.
        int hashAttributes = (hashExecution ^ (attributes == null ? 0 : attributes.hashCode())) * 1000003;
        List keys = this.internalKeys;
        int hashKeys = (hashAttributes ^ (keys == null ? 0 : keys.hashCode())) * 1000003;
        Boolean isBackground = this.background;
        // Boolean.hashCode is 1231 for TRUE and 1237 for FALSE, so the three background states
        // contribute 1231, 1237 and 0.
        int hashBackground = (hashKeys ^ (isBackground == null ? 0 : isBackground.hashCode())) * 1000003;
        ProcessDetails process = this.currentProcessDetails;
        int hashProcess = (hashBackground ^ (process == null ? 0 : process.hashCode())) * 1000003;
        List appProcesses = this.appProcessDetails;
        // With every nullable field null, execution hash E and orientation O, the result is ((E ^
        // 1000003) × 1000003^6) ^ O in wrapped int arithmetic, six multiplies in all.
        return ((hashProcess ^ (appProcesses != null ? appProcesses.hashCode() : 0)) * 1000003) ^ this.uiOrientation;
    }

    @Override
    public final String toString() {
        // Null fields print as "null", since StringBuilder.append(Object) writes that for null.
        StringBuilder builder = new StringBuilder("Application{execution=");
        builder.append(this.execution);
        builder.append(", customAttributes=");
        builder.append(this.customAttributes);
        builder.append(", internalKeys=");
        builder.append(this.internalKeys);
        builder.append(", background=");
        builder.append(this.background);
        builder.append(", currentProcessDetails=");
        builder.append(this.currentProcessDetails);
        builder.append(", appProcessDetails=");
        builder.append(this.appProcessDetails);
        builder.append(", uiOrientation=");
        // The last field and the closing brace go to StringBuilderUtils.finish instead of being
        // appended here.
        return StringBuilderUtils.finish(builder, this.uiOrientation, "}");
    }
}
