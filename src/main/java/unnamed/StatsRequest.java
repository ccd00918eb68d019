/*
 * Keys a stats query by its type and its varargs parameters, so two requests with the same type
 * and element-wise equal parameters compare equal and hash alike.
 */
package unnamed;

import com.bradevan.data.stats.StatsType;

import java.util.Arrays;

/**
 * <p>Identifies a stats request by its type and parameters.
 */
public abstract class StatsRequest  {

    public final StatsType m_type;
    public final Object[] m_params;

    public StatsRequest(final StatsType type, final Object... params) {
        this.m_type = type;
        this.m_params = params;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof StatsRequest))
            return false;
        StatsRequest req = (StatsRequest) obj;
        // Arrays.equals compares the parameters element by element rather than by array identity;
        // nested arrays inside the parameters are still compared by reference.
        return m_type == req.m_type && Arrays.equals(this.m_params, req.m_params);
    }

    @Override
    public final int hashCode() {
        int ret = m_type.hashCode() * 31;
        ret += Arrays.hashCode(m_params);
        return ret;
    }

    @Override
    public final String toString() {
        return "StatsRequest{" +
                "m_type=" + m_type +
                ", m_params=" + Arrays.toString(m_params) +
                '}';
    }
}
