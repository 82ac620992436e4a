/*
 * Declares a Cocos2d-x activity that adds nothing to the base Cocos2dxActivity behaviour.
 */
package com.quabetro.bean;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity{
	
}
