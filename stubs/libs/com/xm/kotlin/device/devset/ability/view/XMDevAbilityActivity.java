// Stand-in for XM FunSDK com.xm.kotlin.device.devset.ability.view.XMDevAbilityActivity: the same ability screen.
package com.xm.kotlin.device.devset.ability.view;

public class XMDevAbilityActivity extends com.xm.activity.device.devset.ability.view.XMDevAbilityActivity {
}
