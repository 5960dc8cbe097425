// Stand-in of the native mpv video library (is.xyz.mpv.MPV): a device-level renderer that no
// registry serves. It decodes and draws nothing: it keeps mpv's properties in memory. loadfile sets
// the path and starts playback at the start option (seconds; none is 0) with a stand-in duration
// (no chapters, one video, one audio track); seek and the setters change the properties; time-pos
// advances with the wall clock times the speed while not paused, and eof-reached turns true at the
// end. Only the members the app calls.
package is.xyz.mpv;

import android.content.Context;
import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

public class MPV {
    /** What the stand-in reports as the length of whatever is loaded, in seconds. */
    public static final double DURATION = 1440.0;

    private final Map<String, Object> properties = new HashMap<>();
    private boolean initialized;
    private Surface surface;
    private double position;
    private long since = System.nanoTime();

    public void create(Context context) {
        properties.put("pause", true);
        properties.put("speed", 1.0);
    }

    public void init() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void destroySession() {
        properties.clear();
        surface = null;
    }

    public void nativeDestroy() {
        initialized = false;
    }

    public void setOptionString(String name, String value) {
        properties.put(name, value);
    }

    public void attachSurface(Surface surface) {
        this.surface = surface;
    }

    public void detachSurface() {
        surface = null;
    }

    /**
     * Only loadfile and seek have any effect here and every other command is ignored without
     * error, unlike mpv, which runs its full command set; loadfile's extra arguments, such as
     * append, are also ignored rather than honoured.
     */
    public synchronized void command(String... args) {
        if (args.length >= 2 && args[0].equals("loadfile")) {
            properties.put("path", args[1]);
            properties.put("duration", DURATION);
            properties.put("chapters", 0);
            properties.put("track-list/count", 2);
            properties.put("track-list/0/type", "video");
            properties.put("track-list/1/type", "audio");
            properties.put("aid", "1");
            properties.put("vid", "1");
            properties.put("pause", false);
            properties.put("eof-reached", false);
            Object start = properties.get("start");
            moveTo(start == null || start.equals("none") ? 0 : Double.parseDouble(start.toString()));
        } else if (args.length >= 2 && args[0].equals("seek")) {
            double target = Double.parseDouble(args[1]);
            // Any seek flag other than absolute, such as absolute-percent, is treated here as a
            // relative offset in seconds, whereas mpv applies each seek mode.
            moveTo(args.length > 2 && args[2].equals("absolute") ? target : currentPosition() + target);
        }
    }

    public void command(Object[] args) {
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) strings[i] = String.valueOf(args[i]);
        command(strings);
    }

    private double duration() {
        Object d = properties.get("duration");
        return d instanceof Double ? (Double) d : 0.0;
    }

    private boolean paused() {
        return !Boolean.FALSE.equals(properties.get("pause")) || !properties.containsKey("path");
    }

    private double currentPosition() {
        double p = position;
        if (!paused()) {
            Object speed = properties.get("speed");
            p += (System.nanoTime() - since) / 1e9 * (speed instanceof Double ? (Double) speed : 1.0);
        }
        return Math.min(p, duration());
    }

    private void moveTo(double seconds) {
        position = Math.max(0, Math.min(seconds, duration()));
        since = System.nanoTime();
    }

    private synchronized Object get(String name) {
        if (name.equals("time-pos")) {
            if (!properties.containsKey("path")) return null;
            double p = currentPosition();
            if (p >= duration()) properties.put("eof-reached", true);
            return p;
        }
        if (name.equals("eof-reached") && properties.containsKey("path")) get("time-pos");
        return properties.get(name);
    }

    private synchronized void set(String name, Object value) {
        if (name.equals("time-pos")) {
            moveTo(((Number) value).doubleValue());
            return;
        }
        if (name.equals("pause") || name.equals("speed")) moveTo(currentPosition());
        properties.put(name, value);
    }

    public Boolean getPropertyBoolean(String name) {
        Object v = get(name);
        return v instanceof Boolean ? (Boolean) v : null;
    }

    public Double getPropertyDouble(String name) {
        Object v = get(name);
        return v instanceof Number ? ((Number) v).doubleValue() : null;
    }

    public Integer getPropertyInt(String name) {
        Object v = get(name);
        return v instanceof Number ? ((Number) v).intValue() : null;
    }

    public Long getPropertyLong(String name) {
        Object v = get(name);
        return v instanceof Number ? ((Number) v).longValue() : null;
    }

    public Float getPropertyFloat(String name) {
        Object v = get(name);
        return v instanceof Number ? ((Number) v).floatValue() : null;
    }

    public String getPropertyString(String name) {
        Object v = get(name);
        return v == null ? null : String.valueOf(v);
    }

    public MPVNode getPropertyNode(String name) {
        Object v = get(name);
        return v == null ? null : new MPVNode(v);
    }

    public void setPropertyBoolean(String name, boolean value) {
        set(name, value);
    }

    public void setPropertyDouble(String name, double value) {
        set(name, value);
    }

    public void setPropertyInt(String name, int value) {
        set(name, value);
    }

    public void setPropertyLong(String name, long value) {
        set(name, value);
    }

    public void setPropertyFloat(String name, float value) {
        set(name, (double) value);
    }

    public void setPropertyString(String name, String value) {
        set(name, value);
    }

    public void setPropertyNode(String name, MPVNode value) {
        set(name, value.value);
    }
}
