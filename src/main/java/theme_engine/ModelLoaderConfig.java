/*
 * Supplies the parser with model tag names, the entity class-name prefix and the theme file
 * suffix.
 */
package theme_engine;

import java.util.Set;

public interface ModelLoaderConfig {
    public Set<String> getModelKeySet();

    public String getEntityFullClassnamePrefix();

    public String getPathSuffix();
}
