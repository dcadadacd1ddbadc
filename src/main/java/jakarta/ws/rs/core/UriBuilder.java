package jakarta.ws.rs.core;

import java.util.Map;

public abstract class UriBuilder {
    /**
     * classId is fixed for the life of the instance and decides what toString returns.
     */
    public UriBuilder(int classId) {
        this.classId = classId;
    }



    public final int classId;



    /**
     * Copies the first 7 values of source into target, starting at targetPos.
     *
     * @param source
     * @param targetPos
     * @param target
     */
    public static void copy64(long[]source, int targetPos, long[]target)
    {
        // source needs at least 7 entries and target at least targetPos + 7. A short target throws
        // ArrayIndexOutOfBoundsException after the earlier slots are already written.
        target[targetPos] = source[0];
        target[targetPos + 1] = source[1];
        target[targetPos + 2] = source[2];
        target[targetPos + 3] = source[3];
        target[targetPos + 4] = source[4];
        target[targetPos + 5] = source[5];
        target[targetPos + 6] = source[6];
    }


    /**
     * For class id 3, returns the string of the delegate map; otherwise the default string.
     */
    @Override
    public String toString() {
        switch (classId) {
            case 3:
                return delegate().toString();
            default:
                return super.toString();
        }
    }

    /**
     * Gets the delegate instance.
     *
     * @return the delegate.
     */
    public abstract Map delegate();
}
