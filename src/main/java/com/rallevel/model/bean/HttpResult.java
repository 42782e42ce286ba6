package com.rallevel.model.bean;

import java.util.List;

/**
 * Reply wrapper of the app's server. statusCode 200 means success; some endpoints answer with
 * result "success" instead, and the story lists come in story_list beside data.
 */
public class HttpResult<T> {
    public int statusCode;
    public String msg;
    public String result;
    public T data;
    public List<StoryTable> story_list;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public T getData() {
        return data;
    }

    public List<StoryTable> getStory_list() {
        return story_list;
    }
}
