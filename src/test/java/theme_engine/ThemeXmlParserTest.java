package theme_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.theme.engine.script.functions.SettingsFunctions;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import theme_engine.model.ModelNode;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ThemeXmlParserTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The caller's model classes, found by the prefix "theme_engine.ThemeXmlParserTest$". */
    public static class Theme extends ModelNode {
        Theme(XmlPullParser parser, ModelNode parent) {
            super(parser, parent);
        }

        public static ModelNode create(XmlPullParser parser, ModelNode parent) {
            return new Theme(parser, parent);
        }
    }

    public static class Group extends Theme {
        Group(XmlPullParser parser, ModelNode parent) {
            super(parser, parent);
        }

        public static ModelNode create(XmlPullParser parser, ModelNode parent) {
            return new Group(parser, parent);
        }
    }

    private static final ModelLoaderConfig CONFIG = new ModelLoaderConfig() {
        public Set<String> getModelKeySet() {
            return new HashSet<>(Arrays.asList("Theme", "Group"));
        }

        public String getEntityFullClassnamePrefix() {
            return "theme_engine.ThemeXmlParserTest$";
        }

        public String getPathSuffix() {
            return "/theme.xml";
        }
    };

    private final ScriptEngine engine = new ScriptEngine();
    private final ThemeXmlParser parser = new ThemeXmlParser(engine, CONFIG);
    private final List<String> heard = new ArrayList<>();

    private final ThemeXmlParser.ParseListener listener = new ThemeXmlParser.ParseListener() {
        public void onParseEnd() {
            heard.add("parse end");
        }

        public void onModelEnd(ModelNode node) {
            heard.add("end " + node.getName());
        }

        public void onModelPushed() {
            heard.add("pushed");
        }

        public void onModelBegin(ModelNode node) {
            heard.add("begin " + node.getName());
        }
    };

    private String themeWith(String xml) throws Exception {
        File dir = folder.newFolder();
        Files.write(new File(dir, "theme.xml").toPath(), xml.getBytes("UTF-8"));
        return dir.getPath();
    }

    @Test
    public void parsesModelsGlobalsAndFunctions() throws Exception {
        String path = themeWith("<Theme name=\"root\">"
            + "<GlobalVar name=\"speed\" type=\"float\" value=\"2.5\"/>"
            + "<GlobalVar name=\"on\" type=\"boolean\" value=\"true\"/>"
            + "<GlobalVar name=\"label\" type=\"string\" value=\"hi\"/>"
            + "<Group name=\"clock\"><Group name=\"hand\"/>"
            + "<Script><Function action=\"onClick\" args=\"x\"><Var name=\"a\"/><CallMethod method=\"show\"/></Function>"
            + "<Function action=\"onTouch\"><Command method=\"hide\"/></Function></Script>"
            + "</Group></Theme>");

        ModelNode root = parser.parseThemeFile(path, listener);

        assertTrue(root instanceof Theme);
        assertNull(root.getParent());
        ModelNode clock = root.getChildren().get(0);
        assertEquals("clock", clock.getName());
        assertSame(root, clock.getParent());
        assertSame(clock, clock.getChildren().get(0).getParent());
        assertEquals("[pushed, begin root, begin clock, begin hand, end hand, end clock, end root, parse end]",
            heard.toString());

        assertEquals(2.5f, engine.globalVars.get("speed").mFValue, 0f);
        assertTrue(engine.globalVars.get("on").mBValue);
        assertEquals("hi", engine.globalVars.get("label").mSValue);

        ScriptEngine.Function onClick = engine.functions.get("clock.onClick");
        assertEquals("x", onClick.args);
        assertEquals(2, onClick.commands.size());
        Command call = onClick.commands.get(1);
        assertEquals("CallMethod", call.name);
        assertEquals(1, call.index);
        assertEquals("show", call.attributes.get("method"));
        List<Command> onTouch = engine.functions.get("clock.onTouch").commands;
        assertEquals(1, onTouch.size());
        assertEquals("hide", onTouch.get(0).attributes.get("method"));
    }

    @Test
    public void missingOrMalformedFileGivesNull() throws Exception {
        assertNull(parser.parseThemeFile(folder.getRoot() + "/none", listener));
        assertNull(parser.parseThemeFile(themeWith("<Theme name=\"a\"><Group></Theme>"), listener));
        assertFalse(heard.contains("parse end"));
    }

    @Test
    public void creatingTheParserRegistersTheFunctionProviders() {
        assertEquals(new HashSet<>(Arrays.asList("Math", "Calculate", "ThemeCommonUtils", "SensorConverter",
            "Product", "TimeDate", "Settings")), engine.getFunctionRegistry().providers.keySet());
        assertTrue(engine.getFunctionRegistry().providers.get("ThemeCommonUtils") instanceof ThemeCommonUtils);
        assertSame(SettingsFunctions.getInstance(), engine.getFunctionRegistry().providers.get("Settings"));
    }
}
