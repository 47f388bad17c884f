/*
 * Returns the very stream it is given, so the caller still owns it and closes it as before.
 */
package theme_engine.script.streams;

import java.io.InputStream;

/**
 * Theme files here are plain XML, so the stream is handed on unchanged.
 */
public class StreamFilter
{
    public static InputStream filter(InputStream in, String themePath)
    {
        return in;
    }
}
