/*
 * Validates user-entered identity data with static checks. isRealName takes a 2 to 10 character
 * CJK name with one optional "·"-joined second part. isIdCard checks an 18-character ID's format
 * with a regex and then its check character with a weighted checksum. isRealPhone accepts 11
 * digits starting with 1. zhuanhuaName turns typed periods into "·" so names can pass isRealName.
 */
package com.torribex.qm.apiurl23;

public class UserYaosuRegexCheckUtil {
    /**
     * Maps both the ASCII "." and the full-width "。" to "·", so "张.三" becomes "张·三".
     */
    public static String zhuanhuaName(String s){
        return  s.replace(".", "·").replace("。", "·");
    }
    /**
     * 正则表达式：验证用户名
     */
    public static boolean isRealName(String name) {

        /*
                    ①中文
                    \u9FA6-\u9FCB (CJK汉字基本区)
                    \u3400-\u4DB5 (CJK汉字扩展A区)
                    \u4E00-\u9FA5 (Unicode中文编码)
                    ②符号
                    \u00B7（·）
        */
        String regex = "^[\\u9FA6-\\u9FCB\\u3400-\\u4DB5\\u4E00-\\u9FA5]{2,10}([\u00B7]{0,1}[\\u9FA6-\\u9FCB\\u3400-\\u4DB5\\u4E00-\\u9FA5]{2,10}){0,1}$";
        // A null name throws NullPointerException from isEmpty. An empty name returns false
        // without running the regex.
        return name.isEmpty() ? false : name.matches(regex);
    }

    /**
     * 正则表达式：验证身份证
     */
    public static boolean isIdCard(String card) {

        /*
            身份证18位编码规则：dddddd yyyymmdd xxx y
            dddddd：地区码
            yyyymmdd: 出生年月日
            xxx:顺序类编码，无法确定
            y：校验码，该位数值可通过前17位计算获得

            前17位号码加权因子为 Wi = [ 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 ]
            验证位 Y = [ 1, 0, 10, 9, 8, 7, 6, 5, 4, 3, 2 ]
            如果验证码恰好是10，为了保证身份证是十八位，那么第十八位将用X来代替
            校验位计算公式：Y_P = mod( ∑(Ai×Wi),11 )
            i为身份证号码1...17 位; Y_P为校验码Y所在校验码数组位置

         */

        String regex = "^[1-9]\\d{5}(19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";

        // Passing the regex guarantees exactly 18 characters with the first 17 all digits, so the
        // checksum loop below cannot go out of range or read a non-digit.
        if (!(card.isEmpty() ? false : card.matches(regex))) {
            return false;
        } else {
            // validate is indexed by the weighted sum mod 11, and index 2 holds 'X' for the check
            // value 10.
            int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            char[] validate = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

            int[] nums = new int[17];
            int mod = 0;
            char Y = ' ';

            for (int i = 0; i < nums.length; i++) {
                // Each of the first 17 characters is a digit 0 to 9 here, so getNumericValue
                // returns that digit.
                nums[i] = Character.getNumericValue(card.charAt(i));
                mod += nums[i] * weights[i];
            }

            // For example, a weighted sum of 189 gives 189 % 11 = 2, so the expected check
            // character is 'X'.
            Y = validate[mod % 11];
            // Uppercasing the 18th character lets a lowercase 'x' match 'X'.
            return Character.toUpperCase(card.charAt(17)) == Y;
        }
    }

    /**
     * 正则表达式：验证手机号
     */
    public static boolean isRealPhone(String phone) {
        // Requires exactly 11 digits with a leading 1, with no spaces, "+" or country code.
        String regex = "^1\\d{10}$";

        return phone.isEmpty() ? false : phone.matches(regex);
    }


    public static void main(String[] args) {
        // Ten CJK characters, one "·" and six more match both halves of the regex, so this prints
        // true.
        boolean realName = UserYaosuRegexCheckUtil.isRealName("一二三四五六七八九十·二三四五六七");
        System.out.println(realName);
    }
}
