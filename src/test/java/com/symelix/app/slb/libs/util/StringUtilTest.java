/*
 * Checks isValidName: it needs at least two Chinese characters, accepts a middle dot between the
 * parts of a name, and rejects Latin letters or digits.
 */
package com.symelix.app.slb.libs.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void realNameIsTwoOrMoreChineseCharacters() {
        assertTrue(StringUtil.isValidName("张三"));
        assertTrue(StringUtil.isValidName("阿依古丽·买买提"));
        assertFalse(StringUtil.isValidName("张"));
        assertFalse(StringUtil.isValidName("Zhang San"));
        assertFalse(StringUtil.isValidName("张3"));
    }
}
