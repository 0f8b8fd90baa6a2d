package model;

/**
 * The stream info of a video read as a media reply; its callers only keep it.
 */
public class VimeoVideoResponse {
}
