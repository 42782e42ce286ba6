package app.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IdCardValidator {

    //省、直辖市代码表
    public static String areaCodes[] = {"11", "12", "13", "14", "15", "21", "22",
            "23", "31", "32", "33", "34", "35", "36", "37", "41", "42", "43",
            "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63",
            "64", "65", "71", "81", "82", "91",};

    // 每位加权因子
    public static int weights[] = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    // 验证所有的身份证的合法性
    public static boolean isValidIdCard(String idCard) {
        if ((idCard == null) || ("".equals(idCard))) {
            return false;
        }
        if (idCard.length() == 15) {
            return isValid15DigitId(idCard);
        } else if (idCard.length() == 18) {
            return isValid18DigitId(idCard);
        }
        return false;
    }

    // 验证省、直辖市代码表中是否存在 前面两位
    public static boolean isAreaCodeValid(String areaCode) {
        for (String code : areaCodes) {
            if (code.equals(areaCode)) {
                return true;
            }
        }
        return false;
    }


    // 判断字符串是否全为数字
    public static boolean isNumeric(String str) {
        return str.matches("^[0-9]*$");
    }

    // 验证15位身份ID的合法性
    public static boolean isValid15DigitId(String idCard) {
        if (idCard == null) {
            return false;
        }
        // 15位身份ID的长度是15位
        if (idCard.length() != 15) {
            return false;
        }
        // 15位身份ID都是合法的数字
        if (!isNumeric(idCard)) {
            return false;
        }
        // 前面两位是有效的地区码
        String areaCode = idCard.substring(0, 2);
        if (!isAreaCodeValid(areaCode)) {
            return false;
        }
        // 中间是有效的日期
        String datetime = idCard.substring(6, 12);
        SimpleDateFormat formatter = new SimpleDateFormat("yyMMdd");
        try {
            Date date = formatter.parse(datetime);
            String format = formatter.format(date);
            if (!format.equals(datetime)) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        return true;
    }

    // 验证18位身份ID的合法性
    public static boolean isValid18DigitId(String idCard) {
        if (idCard == null) {
            return false;
        }
        // 18位身份ID的长度是18位
        if (idCard.length() != 18) {
            return false;
        }
        String idNum17 = idCard.substring(0, 17);
        // 18位身份ID的前17位都是有效的数字
        if (!isNumeric(idNum17)) {
            return false;
        }
        // 18位身前面两位是有效的地区码
        String areaCode = idCard.substring(0, 2);
        if (!isAreaCodeValid(areaCode)) {
            return false;
        }
        // 18位身份ID的中间是有效的日期
        String datetime = idCard.substring(6, 14);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        try {
            Date date = formatter.parse(datetime);
            String format = formatter.format(date);
            if (!format.equals(datetime)) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        // 18位身份ID的第十八位是算出来的
        String checkCode = idCard.substring(17, 18);
        char idNum17Array[] = idNum17.toCharArray();
        int weightSum = calculateWeightedSum(toIntArray(idNum17Array));
        String calculatedCheckCode = getCheckCode(weightSum);
        if (calculatedCheckCode == null) {
            return false;
        }
        return checkCode.equalsIgnoreCase(calculatedCheckCode);
    }

    // 加权求和
    public static int calculateWeightedSum(int[] idNums) {
        if (weights.length != idNums.length) {
            return 0;
        }
        int sum = 0;
        for (int i = 0; i < idNums.length; i++) {
            for (int j = 0; j < weights.length; j++) {
                if (i == j) {
                    sum += idNums[i] * weights[j];
                }
            }
        }
        return sum;
    }

    // 校验码
    public static String getCheckCode(int weightedSum) {
        String result = null;
        switch (weightedSum % 11) {
            case 0:
                result = "1";
                break;
            case 1:
                result = "0";
                break;
            case 2:
                result = "x";
                break;
            case 3:
                result = "9";
                break;
            case 4:
                result = "8";
                break;
            case 5:
                result = "7";
                break;
            case 6:
                result = "6";
                break;
            case 7:
                result = "5";
                break;
            case 8:
                result = "4";
                break;
            case 9:
                result = "3";
                break;
            case 10:
                result = "2";
                break;
        }
        return result;
    }

    // 将字符数组每个元素都转化为数字
    public static int[] toIntArray(char[] arr) throws NumberFormatException {
        int[] intArr = new int[arr.length];
        int intArrIdx = 0;
        for (char c : arr) {
            intArr[intArrIdx++] = Integer.parseInt(String.valueOf(c));
        }
        return intArr;
    }

}
