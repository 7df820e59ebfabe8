/*
 * Plain record of a reported error, holding its name and its message.
 */
package unnamed;

/**
 * 上报的错误记录：名称和原因
 */
public class ErrorInfo2 {
    public String name;
    public String message;
}
