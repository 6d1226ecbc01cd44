/*
 * Starts the application solely by constructing an Sch.
 */
package Zenlatra;

/**
 * The main class of the application.
 */
public class Main
{

    public static void main(String[] args)
    {
        new Sch();
    }
}
