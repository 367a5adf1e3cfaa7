/*
 * Routes calls to one shared instance by an integer dispatch number: sum four ints, show a Swing
 * message dialog, or return a fixed greeting. Any number not handled by a method throws a
 * RuntimeException.
 */
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class Sample
{
	private static Sample theInstance;
	
	// must have private constructor so only one instance can be created
	private Sample()
	{
		
	}
	
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static Sample getInstance()
	{
		if(theInstance == null)
			theInstance = new Sample();
		
		return theInstance;
	}
	
	
	/**
	 * Captures the full printed stack trace, causes included, as one string.
	 */
	public static String getExceptionText(Throwable e)
	{
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}

	
	public int dispatch5i(int dispatchNumber, int int1, int int2, int int3, int int4)
	{
		switch(dispatchNumber)
		{
		case 1:
			// For example, 1, 2, 3, 4 gives 10; a sum past the int range wraps around.
			return int1 + int2 + int3 + int4;
			
		case 2:
			helloTest();
			return 0;
			
		default:
			throw new RuntimeException("Invalid dispatch number: " + Integer.toString(dispatchNumber));
		}
	}
	
	
	/**
	 * Only str1 is used, by case 3; the other arguments are ignored.
	 */
	public int dispatchGi(int dispatchNumber, int int1, int int2, String str1, String str2)
	{
		switch (dispatchNumber)
		{
		case 3:
			displayString(str1);
			return 0;
			
		default:
			throw new RuntimeException("Invalid dispatch number: " + Integer.toString(dispatchNumber));
		}
	}
	
	
	public String dispatchGs(int dispatchNumber, int int1, int int2, String str1, String str2)
	{
		switch(dispatchNumber)
		{
		case 4:
			return "Hello from Sample.dispatchGs!";
			
		default:
			throw new RuntimeException("Invalid dispatch number: " + Integer.toString(dispatchNumber));
		}
	}
	
	
	/**
	 * Counts calls on this instance, shown in the dialog text.
	 */
	private int helloTestCalls = 0;
	private void helloTest()
	{
		helloTestCalls++;
		
		JFrame f = new JFrame("Examplesoft JVM Loader Example");
		JLabel l = new JLabel("What's up, doc?");
		f.getContentPane().add(l);
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.pack();
						
		// Blocks until the dialog is closed, so the frame is disposed only afterwards.
		JOptionPane.showMessageDialog(f, "Hi from Java! You ran me this many times: " + Integer.toString(helloTestCalls));
		
		f.dispose();
	}
	

	private void displayString(String str)
	{
		JFrame f = new JFrame("Examplesoft JVM Loader Example");
		JLabel l = new JLabel("What's up, doc?");
		f.getContentPane().add(l);
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.pack();
						
		JOptionPane.showMessageDialog(f, str);
		
		f.dispose();
	}

}
