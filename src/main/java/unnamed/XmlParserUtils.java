/*
 * Small helpers over an XmlPullParser's current event: tests for the tag kind, tests for a tag
 * with a given name, and an attribute lookup by name.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlParserUtils {
   public static boolean isStartTag(XmlPullParser xmlParser) throws XmlPullParserException {
      // 2 is XmlPullParser.START_TAG.
      return xmlParser.getEventType() == 2;
   }

   public static boolean isEndTagNamed(XmlPullParser xmlParser, String tag) throws XmlPullParserException {
      return isEndTag(xmlParser) && xmlParser.getName().equals(tag);
   }

   public static boolean isStartTagNamed(XmlPullParser xmlParser, String tag) throws XmlPullParserException {
      return isStartTag(xmlParser) && xmlParser.getName().equals(tag);
   }

   public static boolean isEndTag(XmlPullParser xmlParser) throws XmlPullParserException {
      // 3 is XmlPullParser.END_TAG.
      return xmlParser.getEventType() == 3;
   }

   @Nullable
   public static String getAttributeValue(XmlPullParser xmlParser, String name) {
      int count = xmlParser.getAttributeCount();

      // A linear scan returns the value of the first attribute whose name matches exactly, or null
      // when none matches.
      for (int i = 0; i < count; ++i) {
         if (xmlParser.getAttributeName(i).equals(name)) {
            return xmlParser.getAttributeValue(i);
         }
      }

      return null;
   }
}
