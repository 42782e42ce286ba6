package com.rallevel.model.bean;

/**
 * One story (story/{id}/, no wrapper). result is "success" when the story was found.
 */
public class StoryInfo {
    public String result;
    public StoryBean story;

    public String getResult() {
        return result;
    }

    public StoryBean getStory() {
        return story;
    }

    /**
     * The story as the reader shows it: title, picture, text, source, what it teaches and its
     * audio file (a path under the image host, like picture).
     */
    public static class StoryBean {
        public int id;
        public String title;
        public String picture;
        public String content;
        public String source;
        public String useful;
        public String audio;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getContent() {
            return content;
        }

        public String getSource() {
            return source;
        }

        public String getUseful() {
            return useful;
        }

        public String getAudio() {
            return audio;
        }
    }
}
