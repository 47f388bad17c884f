/*
 * A node in the theme model tree. Built from the parser, a node takes its name from the element's
 * name attribute and, when given a parent, is added to that parent's children at once. Because of
 * this, the tree grows in the same order the parser reads elements.
 */
package theme_engine.model;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

import theme_engine.ThemeConstants;

/**
 * One model element of a theme file. A node made with a parent joins that parent's children.
 */
public class ModelNode
{
    private final String name;
    private ModelNode parent;
    private final List<ModelNode> children = new ArrayList<>();

    /**
     * For subclasses such as ModelContainer: no name and no parent.
     */
    protected ModelNode()
    {
        this.name = null;
    }

    public ModelNode(XmlPullParser parser, ModelNode parent)
    {
        // Read with no namespace; if the attribute is missing the name is null.
        this.name = parser.getAttributeValue(null, ThemeConstants.NAME);
        this.parent = parent;
        if (parent != null)
        {
            // Children keep insertion order, which is the order the parser met them.
            parent.children.add(this);
        }
    }

    public String getName()
    {
        return name;
    }

    public ModelNode getParent()
    {
        return parent;
    }

    /**
     * Changes only this node's reference; neither the old nor the new parent's child list is
     * updated.
     */
    public void setParent(ModelNode parent)
    {
        this.parent = parent;
    }

    public List<ModelNode> getChildren()
    {
        // Returns the live list, so changes made through it change the tree.
        return children;
    }
}
