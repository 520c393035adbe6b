/*
 * Carries one parsed push-amp response: the enabled flag, whether the stored frequency changed,
 * and the frequency value.
 */
package in.netcore.smartechfcm.g;

public class PushAmpData {
    public boolean enabled = false;
    public boolean frequencyChanged = false;
    public int frequency = 15;


    public PushAmpData(boolean enabled, boolean frequencyChanged, int frequency) {
        this.enabled = enabled;
        this.frequencyChanged = frequencyChanged;
        this.frequency = frequency;
    }

}
