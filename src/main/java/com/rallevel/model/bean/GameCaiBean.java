package com.rallevel.model.bean;

import java.util.List;

/**
 * Idiom questions (store/getIdiomStore). num is the total number of questions.
 */
public class GameCaiBean {
    public List<ResultBean> result;
    public int num;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getNum() {
        return num;
    }

    /**
     * One question: the picture to guess from, the four-character answer and the characters
     * offered.
     */
    public static class ResultBean {
        public int id;
        public String picture;
        public String answer;
        public List<String> options;

        public int getId() {
            return id;
        }

        public String getPicture() {
            return picture;
        }

        public String getAnswer() {
            return answer;
        }

        public List<String> getOptions() {
            return options;
        }
    }
}
