package theme_engine.model;

/**
 * The bare node that holds the root model while a file is parsed.
 */
public class ModelContainer extends ModelNode
{
}
