// Stand-ins for an unidentified library factory (dead case 1 of app.plugin.ComponentFactory).
package M1

class s_2

class t_2(source: s_2)
