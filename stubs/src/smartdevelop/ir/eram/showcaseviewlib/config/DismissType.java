// Stand-in for ShowCaseView's DismissType (com.github.mreram:showcaseview): what closes a guide.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    /** A tap anywhere on the guide closes it. */
    anywhere
}
