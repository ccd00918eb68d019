/*
 * Immutable record of one process: its name, pid, importance and whether it is the default
 * process. equals, hashCode and toString all use the same four fields, so instances with equal
 * values compare equal and hash alike.
 */
package unnamed;

public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProcessDetails)) return false;
        ProcessDetails details = (ProcessDetails) other;
        // processName is dereferenced directly, so a null name makes equals and hashCode throw
        // NullPointerException.
        return processName.equals(details.processName) &&
                pid == details.pid &&
                importance == details.importance &&
                isDefaultProcess == details.isDefaultProcess;
    }

    public final int hashCode() {
        // For example, with name hash h, pid 2, importance 100 and a true flag, the result is
        // ((h*31+2)*31+100)*31+1231.
        int hash = processName.hashCode() * 31;
        hash = (hash + pid) * 31;
        hash = (hash + importance) * 31;
        return hash + Boolean.hashCode(isDefaultProcess);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProcessDetails(processName=").append(processName);
        sb.append(", pid=").append(pid);
        sb.append(", importance=").append(importance);
        sb.append(", isDefaultProcess=");
        return sb.append(isDefaultProcess).append(')').toString();
    }

}
