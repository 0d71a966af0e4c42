package flc.ast.activity;

import flc.ast.bean.TextBean;

import java.util.List;

public class TextBeanUtil {
    /** Adds a colour choice to the list. */
    public static void add(String textColor, List<TextBean> list) {
        list.add(new TextBean(textColor));
    }
}
